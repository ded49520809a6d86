package sms;

import android.content.Context;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import app.core3.AppHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The carriers' MMS settings (size limits, user agent, ...) of the default SMS subscription, read
 * at start-up and again when the carrier configuration changes.
 */
public class MmsConfig {

    public static final Map<Integer, Bundle> configs = new ConcurrentHashMap<>();

    private MmsConfig() {
    }

    public static void load() {
        load(AppHolder.getInstance().getApplicationContext());
    }

    public static void load(Context context) {
        int subId = SubscriptionManager.getDefaultSmsSubscriptionId();
        SmsManager smsManager = context.getSystemService(SmsManager.class);
        if (subId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            smsManager = smsManager.createForSubscriptionId(subId);
        }
        Bundle values = smsManager.getCarrierConfigValues();
        if (values != null) {
            configs.put(subId, values);
        }
    }

    public static void reload() {
        configs.clear();
        load();
    }
}
