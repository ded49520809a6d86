/*
 * Reads ad SDK settings from Firebase Remote Config through typed getters that fall back to a
 * caller default when the lookup throws or yields a zero or empty value. The memory-limit checks
 * map an ad type to a key, read it with getInt, and compare it to AppNameProvider.getCount(). The
 * LTV, percentage, keyword and log-level getters wrap getDouble, getInt and getStringOrDefault
 * with fixed keys and defaults. saveGdprTool reads a remote-only string and stores the matching
 * ConsentTool in ConsentStore.
 */
package ads.config;

import ads.setup.AdPlatformManager;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.ArrayList;
import java.util.List;

import ads.consent.ConsentStore;
import ads.consent.ConsentTool;

import admob.mediation.AdLog;
import admob.mediation.AppNameProvider;

import org.json.JSONArray;

public class RemoteConfigHelper {

    // Unknown ad types are looked up under a placeholder key.
    public static int getMemoryLimit(final String adType) {
        String limitKey;

        switch (adType) {
            case "banner":
                limitKey = "adsdk_memory_limit_banner";
                break;
            case "interstitial":
                limitKey = "adsdk_memory_limit_inter";
                break;
            case "native":
                limitKey = "adsdk_memory_limit_native";
                break;
            case "mrec":
                limitKey = "adsdk_memory_limit_mrec";
                break;
            case "rewarded":
                limitKey = "adsdk_memory_limit_rewarded";
                break;
            default:
                limitKey = "meaningless_place_holder";
                break;
        }

        // A missing key and a configured 0 both come back as -1, because getInt treats 0 as unset.
        return getInt(limitKey, -1);
    }

    /**
     * Returns false when the limit is negative, so a type with no configured limit is never held
     * back; with a limit of 3, counts 0 to 2 give true and 3 gives false.
     */
    public static boolean isBelowMemoryLimit(final String adType) {
        int limitValue = getMemoryLimit(adType);
        if (limitValue < 0) {
            return false;
        }

        return AppNameProvider.getCount() < limitValue;
    }

    /**
     * The ad classes ask under these names whether a show is to be held back: true when the device
     * is below the memory limit set for the ad type.
     */
    public static boolean isMemoryLimitReached(final String adType) {
        return isBelowMemoryLimit(adType);
    }

    public static boolean isMemoryLimited(final String adType) {
        return isBelowMemoryLimit(adType);
    }

    public static boolean isLimitReached(final String adType) {
        return isBelowMemoryLimit(adType);
    }

    public static boolean isBlocked(final String adType) {
        return isBelowMemoryLimit(adType);
    }

    public static boolean isPlacementEnabled(final String adType) {
        return isBelowMemoryLimit(adType);
    }

    public static void saveGdprTool() {
        String gdprToolName = getRemoteStringOrDefault("adsdk_gdpr_style", "");
        ConsentTool consentTool = null;
        // Matching is exact and case-sensitive; any other value, including the empty default,
        // passes null to the store.
        if ("Max".equals(gdprToolName)) {
            consentTool = ConsentTool.MAX;
        } else if ("UMP".equals(gdprToolName)) {
            consentTool = ConsentTool.GOOGLE_UMP;
        }
        AdLog.debug("Save gdpr tool:" + (consentTool == null ? "null" : consentTool.name()));
        ConsentStore.INSTANCE.setConsentTool(consentTool);
    }

    public static double getDouble(@NonNull final String key, final double _default) {
        double value = _default;
        try {
            final double doubleValue = FirebaseRemoteConfig.getInstance().getDouble(key);
            // Remote Config returns 0.0 for an absent key, so 0.0 is treated as unset; a
            // deliberately configured 0.0 also yields the default.
            if (doubleValue != 0.0) {
                value = doubleValue;
            }
        } catch (Exception ignore) {
        }

        return value;
    }

    public static int getInt(@NonNull final String key, final int _default) {
        int value = _default;
        try {
            // The long is narrowed to int, and a result of 0 keeps the default, so 0 cannot be set
            // remotely.
            final int intValue = (int) FirebaseRemoteConfig.getInstance().getLong(key);
            if (intValue != 0) {
                value = intValue;
            }
        } catch (Exception ignore) {
        }

        return value;
    }

    // Only values fetched from the remote source are used.
    @Nullable
    public static String getRemoteStringOrDefault(@NonNull final String key, @Nullable String _default) {
        String value = _default;
        try {
            final FirebaseRemoteConfigValue configValue = FirebaseRemoteConfig.getInstance().getValue(key);
            // Default and static values are skipped; if asString throws IllegalArgumentException
            // the default is kept.
            if (configValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                try {
                    value = configValue.asString();
                } catch (IllegalArgumentException ignore) {
                }
            }
        } catch (Exception ignore) {
        }

        return value;
    }

    /**
     * Unlike getRemoteStringOrDefault, this accepts values from any source, but an empty string
     * falls back to the default.
     */
    @Nullable
    public static String getStringOrDefault(@NonNull final String key, String _default) {
        String value = _default;
        try {
            final String stringValue = FirebaseRemoteConfig.getInstance().getString(key);
            if (!TextUtils.isEmpty(stringValue)) {
                value = stringValue;
            }
        } catch (Exception ignore) {
        }

        return value;
    }

    @IntRange(from = 0L, to = 31L)
    public static int getKeywordType() {
        return getInt("adsdk_keyword_type", 0);
    }

    /**
     * Alias for getKeywordType that reads the same key.
     */
    public static int getFlags() {
        return getKeywordType();
    }

    public static double getHighLtvThreshold() {
        return getLtvHigh();
    }

    public static double getMediumLtvThreshold() {
        return getLtvMedium();
    }

    public static double getLtvHigh() {
        return getDouble("adsdk_ltv_high", 2.0d);
    }

    public static double getLtvMedium() {
        return getDouble("adsdk_ltv_medium", 0.5d);
    }

    @NonNull
    public static double[] getTopPercentages() {
        // Index 0 holds the top-10% share and each following index the next decile up to 60%;
        // every entry falls back to its own default.
        return new double[] {
                getDouble("s_ad_top10percent", 0.4d),
                getDouble("s_ad_top20percent", 0.3d),
                getDouble("s_ad_top30percent", 0.2d),
                getDouble("s_ad_top40percent", 0.1d),
                getDouble("s_ad_top50percent", 0.08d),
                getDouble("s_ad_top60percent", 0.05d)
        };
    }

    @NonNull
    public static List<String> getKeywords() {
        final List<String> result = new ArrayList<>();
        final String keywords = getStringOrDefault("adsdk_keywords", null);
        // The value must be a JSON array string; for example, ["a","","b"] yields [a, b] because
        // empty entries are dropped.
        if (TextUtils.isEmpty(keywords)) {
            return result;
        }

        try {
            final JSONArray jsonArray = new JSONArray(keywords);
            String keyword;
            for (int i = 0; i < jsonArray.length(); ++i) {
                keyword = jsonArray.getString(i);
                if (!TextUtils.isEmpty(keyword)) {
                    result.add(keyword);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public static int getLogLevel() {
        // When logging is enabled locally, the remote value is ignored and Log.VERBOSE is
        // returned; otherwise an unset or 0 value gives 0.
        final boolean isLoggingEnabled = AdPlatformManager.getInstance().isLoggingEnabled();
        if (isLoggingEnabled) {
            return Log.VERBOSE;
        }
        return getInt("adsdk_log_level", 0);
    }

}
