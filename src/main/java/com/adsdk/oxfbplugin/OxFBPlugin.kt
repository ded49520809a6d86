/*
 * Forwards a fixed set of ad-revenue analytics events to the Facebook app-events logger and drops
 * every other event name. trackEvent checks the name against facebookEvents, then requires a
 * non-null context and FacebookState.isInitialized(), logging an error and returning if either is
 * missing. The impression-revenue event is rewritten into a purchase with currency and content
 * fields, and the other listed events pass through unchanged with their bundle.
 */
package com.adsdk.oxfbplugin

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

import moveToPrivateStatic.FacebookState

object OxFBPlugin {

    private const val PARAM_KEY_CURRENCY = "currency"
    private const val PARAM_KEY_REVENUE = "revenue"
    private const val PARAM_KEY_AD_UNIT_IDENTIFIER = "adUnitIdentifier"

    private const val EVENT_AD_IMPRESSION_REVENUE = "Ad_Impression_Revenue"
    private const val EVENT_TOTAL_ADS_REVENUE_001 = "Total_Ads_Revenue_001"
    private const val EVENT_TOP10 = "AdLTV_OneDay_Top10Percent"
    private const val EVENT_TOP20 = "AdLTV_OneDay_Top20Percent"
    private const val EVENT_TOP30 = "AdLTV_OneDay_Top30Percent"
    private const val EVENT_TOP40 = "AdLTV_OneDay_Top40Percent"
    private const val EVENT_TOP50 = "AdLTV_OneDay_Top50Percent"
    private const val EVENT_TOP60 = "AdLTV_OneDay_Top60Percent"

    private val facebookEvents = listOf(
        EVENT_AD_IMPRESSION_REVENUE,
        EVENT_TOTAL_ADS_REVENUE_001,
        EVENT_TOP10,
        EVENT_TOP20,
        EVENT_TOP30,
        EVENT_TOP40,
        EVENT_TOP50,
        EVENT_TOP60
    )

    fun trackEvent(context: Context?, eventName: String, bundle: Bundle?) {
        // Names outside the list return silently, before any context or initialization check and
        // without a log line.
        if (!facebookEvents.contains(eventName)) {
            return
        }
        if (context == null) {
            Log.e("OxAdSdk", "Try to track facebook event but context is null")
            return
        }
        if (!FacebookState.isInitialized()) {
            Log.e("OxAdSdk", "Try to track facebook event when facebook not initialized")
            return
        }
        val adLogger = AppEventsLogger.newLogger(context)
        // An impression-revenue event with no bundle is dropped rather than logged as a zero
        // purchase.
        if (EVENT_AD_IMPRESSION_REVENUE == eventName) {
            // Add extra params
            if (bundle == null) {
                return
            }
            val newBundle = Bundle()
            // A missing or null currency falls back to "USD"; the same string feeds fb_currency
            // and Currency.getInstance, which throws for a code it does not know, and nothing here
            // catches that.
            val currency = bundle.getString(PARAM_KEY_CURRENCY, "USD")
            newBundle.putString("fb_currency", currency)
            newBundle.putString("fb_content_type", "product")
            // The content id is null when the ad unit key is absent; revenue defaults to 0.0, and
            // BigDecimal.valueOf keeps its decimal form, so 0.0125 logs as 0.0125.
            newBundle.putString("fb_content_id", bundle.getString(PARAM_KEY_AD_UNIT_IDENTIFIER))
            // Convert param to meta
            adLogger.logPurchase(
                BigDecimal.valueOf(
                    bundle.getDouble(
                        PARAM_KEY_REVENUE,
                        0.0
                    )
                ), Currency.getInstance(currency), newBundle
            )
            return
        }
        // Every other listed event keeps its own name and the caller's bundle, which may be null.
        adLogger.logEvent(eventName, bundle)
    }
}
