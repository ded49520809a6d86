/*
 * Keeps a running total of ad revenue in private shared preferences and maps it to a coarse bucket
 * string. addLtv adds the new amount to the stored total and writes it back. It sets a Firebase
 * user property through KeywordsManager only when the bucket changes.
 */
package admob.mediation;

import ads.setup.AdPlatformManager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Locale;

public class AdLtvTracker {

    /**
     * 获取总的变现金额
     * @return 总的变现金额
     */
    public static double getTotalLtv() {
        // Returns -1 when no application context is available, and 0 when nothing has been stored
        // yet.
        Context context = AdPlatformManager.getInstance().getAppContext();
        if (context == null) {
            return -1;
        }
        return context.getSharedPreferences("OxSDK_ad_ltv", Context.MODE_PRIVATE)
                .getFloat("pref_key_ad_ltv", 0);
    }

    /**
     * 累加广告变现金额
     * @param addLtv 新增变现金额
     */
    public static void addLtv(double addLtv) {
        // Zero and negative amounts are ignored, so the stored total never decreases here.
        if (addLtv <= 0) {
            return;
        }
        Context context = AdPlatformManager.getInstance().getAppContext();
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("OxSDK_ad_ltv", Context.MODE_PRIVATE);
        // The total is kept as a float, so sums carry float precision even though the arithmetic
        // is done in double.
        double oldTotalLtv = preferences.getFloat("pref_key_ad_ltv", 0);
        double newTotalLtv = addLtv + oldTotalLtv;
        preferences.edit()
                .putFloat("pref_key_ad_ltv", (float) newTotalLtv)
                .apply();
        AdLog.info("LTV => " + newTotalLtv);

        String oldBucket = formatLtvBucket(oldTotalLtv);
        String newBucket = formatLtvBucket(newTotalLtv);
        if (!oldBucket.equals(newBucket)) {
            KeywordsManager.getInstance().setLtvUserProperty(context, newBucket);
        }
    }

    /**
     * 金额分段
     * @param value 当前累计的金额
     * @return 更新后的金额分段
     */
    @NonNull
    public static String formatLtvBucket(double value) {
        // Below 20 the bucket keeps one truncated decimal: 3.47 gives mantissa 34.7, (int) 34 % 10
        // = 4 and integer 3, so "3.4". From 20 up it is the truncated whole number, so 25.9 gives
        // "25".
        if (value < 20) {
            double mantissa = value * 10;
            int decimal = (int)mantissa % 10;
            int integer = (int)value;
            return String.format(Locale.getDefault(), "%d.%d", integer, decimal);
        } else {
            return String.valueOf((int)value);
        }
    }
}
