package ads.language

import com.welrovan.overlay.R

/**
 * The languages the app can be shown in: each with its locale code ("language" or
 * "language,country") and the string of its name.
 */
enum class Language(private val languageCode: String, val nameRes: Int) {
    EN("en", R.string.language_en),
    AR("ar", R.string.language_ar),
    CN("zh,CN", R.string.language_cn),
    TW("zh,TW", R.string.language_tw),
    CS("cs", R.string.language_cs),
    DA("da", R.string.language_da),
    DE("de", R.string.language_de),
    EL("el", R.string.language_el),
    ES("es", R.string.language_es),
    FI("fi", R.string.language_fi),
    FIL("fil", R.string.language_fil),
    FR("fr", R.string.language_fr),
    HI("hi", R.string.language_hi),
    HU("hu", R.string.language_hu),
    IN("in", R.string.language_in),
    IT("it", R.string.language_it),
    IW("iw", R.string.language_iw),
    JA("ja", R.string.language_ja),
    KO("ko", R.string.language_ko),
    MS("ms", R.string.language_ms),
    NL("nl", R.string.language_nl),
    NO("no", R.string.language_no),
    PL("pl", R.string.language_pl),
    PT("pt", R.string.language_pt),
    RU("ru", R.string.language_ru),
    SK("sk", R.string.language_sk),
    SV("sv", R.string.language_sv),
    TH("th", R.string.language_th),
    TR("tr", R.string.language_tr),
    UK("uk", R.string.language_uk),
    VI("vi", R.string.language_vi),
    ZU("zu", R.string.language_zu);

    fun code(): String = languageCode
}
