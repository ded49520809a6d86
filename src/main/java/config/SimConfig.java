package config;

import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import sms.MmsConfig;

/**
 * The carrier's SMS/MMS settings of one SIM, read from the configuration MmsConfig loaded; values
 * the carrier does not give fall back to common defaults.
 */
public class SimConfig {

    public final Bundle values;

    public SimConfig(Bundle values) {
        this.values = values;
    }

    /** The settings of the subscription; -1 stands for the default SMS subscription. */
    public static SimConfig get(int subId) {
        if (subId == -1) {
            subId = SubscriptionManager.getDefaultSmsSubscriptionId();
        }
        Bundle values = MmsConfig.configs.get(subId);
        return new SimConfig(values != null ? values : new Bundle());
    }

    public int getMaxTextLength() {
        return values.getInt("maxMessageTextSize", -1);
    }

    public int getMaxImageWidth() {
        return values.getInt(SmsManager.MMS_CONFIG_MAX_IMAGE_WIDTH, 640);
    }

    public int getMaxImageHeight() {
        return values.getInt(SmsManager.MMS_CONFIG_MAX_IMAGE_HEIGHT, 480);
    }

    public boolean isGroupMmsEnabled() {
        return values.getBoolean(SmsManager.MMS_CONFIG_GROUP_MMS_ENABLED, true);
    }

    public boolean isDeliveryReportsEnabled() {
        return values.getBoolean(SmsManager.MMS_CONFIG_SMS_DELIVERY_REPORT_ENABLED, true);
    }

    /** Whether the carrier lets the user open the cell broadcast (wireless alerts) app. */
    public boolean isWirelessAlertsEnabled() {
        return values.getBoolean("config_cellBroadcastAppLinks", true);
    }
}
