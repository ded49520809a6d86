/*
 * Helpers for the AdMob mediation adapters that read the placement ID from the server parameters
 * and build AdErrors under one fixed error domain.
 */
package admob.mediation

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import org.json.JSONObject

fun MediationAdConfiguration.getPlacementId(): String {
    val parameterString = serverParameters.getString("parameter") ?: return ""
    // Malformed JSON or a missing key gives an empty string, the same as an absent parameter.
    return try {
        JSONObject(parameterString).getString("placementId")
    } catch (e: Exception) {
        ""
    }
}

fun createAdError(errorCode: Int, errorMessage: String): AdError {
    return AdError(errorCode, errorMessage, "com.adsdk.customadapters.admob.admob2admob")
}
