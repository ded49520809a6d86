package alerts

import com.tencent.mmkv.MMKV

/** Whether each place's alert badge is still open, stored as "<locationId>,true|false". */
object AlertStore {
    private const val KEY = "pref_alert_states"

    fun getAlertStates(): List<String> =
        MMKV.defaultMMKV().getString(KEY, "").orEmpty().split(';').filter { it.isNotEmpty() }

    fun setAlertOpen(locationId: String, open: Boolean) {
        val states = getAlertStates().filterNot { it.substringBefore(',') == locationId } + "$locationId,$open"
        MMKV.defaultMMKV().putString(KEY, states.joinToString(";"))
    }
}
