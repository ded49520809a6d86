package me

import com.tencent.mmkv.MMKV

/** The countries whose news has native ads between the stories: those whose news was fetched. */
object NativeAdPolicy {
    private const val KEY = "pref_native_ad_countries"

    fun savedCountries(): Set<String> =
        MMKV.defaultMMKV().getString(KEY, "").orEmpty().split(',').filter { it.isNotEmpty() }.toSet()

    fun saveCountries(countries: Set<String>) {
        MMKV.defaultMMKV().putString(KEY, countries.joinToString(","))
    }

    fun isAdCountry(country: String?): Boolean = country != null && country.uppercase() in savedCountries().map { it.uppercase() }
}
