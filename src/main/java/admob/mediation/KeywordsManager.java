/*
 * Builds AppLovin targeting keywords from the remote-config keywords plus user-group, deep-user
 * and lifetime-value tags, and persists the daily level and deep-user flag as JSON. initialize
 * loads the saved JSON once. updateKeywords requires an app context and platform type 0. It resets
 * the daily level on the first entry of each day, then calls applyTargeting. applyTargeting
 * appends each tag only when its remote-config flag bit is set and hands the list to AppLovin.
 */
package admob.mediation;

import ads.config.RemoteConfigHelper;
import org.json.JSONException;
import org.json.JSONObject;
import ads.setup.AdPlatformManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * A manager to support request keywords.
 */
public class KeywordsManager {
    public static volatile KeywordsManager instance;

    /**
     * Set by initialize so that the stored keywords are read at most once per instance.
     */
    public boolean initialized;

    /** 用户组配置 */
    public int dailyLevel = 0;
    /** 深度用户 */
    public boolean deepUser = false;

    public static KeywordsManager getInstance() {
        if (instance == null) {
            synchronized (KeywordsManager.class) {
                if (instance == null) {
                    instance = new KeywordsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reading existing keywords from preferences.
     * @param preferences preferences
     */
    public final void loadKeywords(SharedPreferences preferences) {

        String keywordJson = preferences.getString("keywords_json", null);
        if (TextUtils.isEmpty(keywordJson)) {
            return;
        }

        AdLog.debug("Applovin Keywords Initialize:" + keywordJson);
        try {
            final JSONObject jsonObject = new JSONObject(keywordJson);
            // Each key is optional, and a missing key leaves its field unchanged. A daily_level of
            // the wrong type throws, which also skips reading deep_user, and the exception is only
            // logged.
            if (jsonObject.has("daily_level")) {
                dailyLevel = jsonObject.getInt("daily_level");
            }
            if (jsonObject.has("deep_user")) {
                deepUser = jsonObject.getBoolean("deep_user");
            }

        } catch (JSONException e) {
            // 这里捕获的只是读取值、解析对象的异常
            e.printStackTrace();
        }
    }

    public void setDailyLevel(int dailyLevel) {
        // An unchanged value skips the preferences write.
        if (dailyLevel == this.dailyLevel) {
            return;
        }
        this.dailyLevel = dailyLevel;
        saveKeywords();
    }

    /**
     * Refresh the status of daily data
     * @return Whether the current object is the first entry on the same day
     */
    public final boolean refreshDailyState(Context appContext) {
        SharedPreferences preferences = appContext.getSharedPreferences("OxSDK_keywords_and_user_properties", Context.MODE_PRIVATE);
        long lastTime = preferences.getLong("last_load_timestamp", 0);
        // Counts whole days since the Unix epoch in UTC; for example, 172,800,000 ms gives 2. The
        // value kept under this key is that day count, not a timestamp.
        long days = System.currentTimeMillis() / 1000L / 60L / 60L / 24L;
        if (lastTime == days) {
            // 一天内不重复统计进入次数
            return false;
        }

        // Refresh data
        setDailyLevel(0);

        // The level was already reset to 0 above; storing today's day count makes later calls on
        // the same day return false.
        preferences.edit()
                .putLong("last_load_timestamp", days)
                .apply();

        return true;
    }

    public void updateKeywords() {
        Context appContext = AdPlatformManager.getInstance().getAppContext();
        if (appContext == null) {
            return;
        }
        // Keywords are applied only for platform type 0; any other type returns without touching
        // AppLovin.
        if (AdPlatformManager.getInstance().getPlatformType(appContext) != 0) {
            return;
        }
        // This must run before applyTargeting, because it can reset the dailyLevel that the
        // user-group tag reads.
        boolean isFirstDayEntry = refreshDailyState(appContext); // 今天是否第一次启动
        applyTargeting(appContext, isFirstDayEntry);
    }

    /**
     * Initialize.
     */
    public void initialize(@NonNull Context appContext) {
        if (initialized) {
            return;
        }
        loadKeywords(appContext.getSharedPreferences("OxSDK_keywords_and_user_properties", Context.MODE_PRIVATE));
        initialized = true;
    }

    /** 保存关键词 */
    public final void saveKeywords() {
        Context appContext = AdPlatformManager.getInstance().getAppContext();
        if (appContext == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("daily_level", this.dailyLevel);
            jsonObject.put("deep_user", this.deepUser);
            String keywords = jsonObject.toString();
            appContext.getSharedPreferences("OxSDK_keywords_and_user_properties", Context.MODE_PRIVATE)
                    .edit()
                    .putString("keywords_json", keywords)
                    .apply();
            AdLog.debug("Applovin Keywords Changing:" + keywords);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新用户属性
     */
    public void setLtvUserProperty(Context context, @NonNull String ltvUserProperty) {
        FirebaseAnalytics.getInstance(context).setUserProperty("lt_ad_value", ltvUserProperty);
        AdLog.debug("Setting Analytics User Property:lt_ad_value," + ltvUserProperty);
    }

    public final void applyTargeting(@NonNull Context context, boolean isFirstDayEntry) {

        List<String> keywords = RemoteConfigHelper.getKeywords();

        // Flag bit 4 adds the user group. On a day's first entry the level has just been reset to
        // 0, which maps to Medium; a later 0 maps to Low, 1 maps to Medium, 2 maps to High and
        // anything else maps to unknown.
        if (hasFlag(4)) {
            String userGroupName;
            switch (dailyLevel) {
                case 2:
                    userGroupName = "High";
                    break;
                case 1:
                    userGroupName = "Medium";
                    break;
                case 0:
                    if (isFirstDayEntry) {
                        userGroupName = "Medium"; // 默认为1
                    } else {
                        userGroupName = "Low";
                    }
                    break;
                default:
                    userGroupName = "unknown";
                    break;
            }
            keywords.add("UserGroup:" + userGroupName);
        }

        // The deep-user tag needs both the stored flag and flag bit 8.
        if (deepUser && hasFlag(8)) {
            keywords.add("DepthUser:true");
        }

        if (hasFlag(16)) {
            String ltvName;
            // Without an app context this is -1, which lands in the Low band whenever the medium
            // threshold is above -1.
            double ltv = AdLtvTracker.getTotalLtv();
            double mLtv = RemoteConfigHelper.getMediumLtvThreshold();
            double hLtv = RemoteConfigHelper.getHighLtvThreshold();
            // When the thresholds are not strictly increasing, only an error is logged and no LTV
            // tag is added. Otherwise, with medium 1 and high 5, 0.8 is Low, 3 is Medium and 5 is
            // High.
            if (mLtv >= hLtv) {
                AdLog.error("High ltv should be bigger than medium ltv");
            } else {
                if (ltv < mLtv) {
                    ltvName = "LTV:LTV_Low";
                } else if (ltv < hLtv) {
                    ltvName = "LTV:LTV_Medium";
                } else {
                    ltvName = "LTV:LTV_High";
                }
                keywords.add(ltvName);
            }
        }
        AppLovinSdk.getInstance(context).getTargetingData().setKeywords(keywords);
    }

    public final boolean hasFlag(int bits) {
        // All of the given bits must be set: with flags 12, bits 4 and 8 pass but bit 16 fails.
        return (RemoteConfigHelper.getFlags() & bits) == bits;
    }
}
