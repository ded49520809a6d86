package app.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import app.core3.AppHolder;

/**
 * Phone state for one subscription: which SIM slot it sits in and whether this app is the default
 * SMS app. Instances come from AppHolder.getSubscriptionManager.
 */
public abstract class PhoneState {

    public static PhoneState getDefault() {
        return AppHolder.getInstance().getSubscriptionManager(-1);
    }

    public static PhoneState getInstance() {
        return getDefault();
    }

    public static PhoneState getTargetingSource() {
        return getDefault();
    }

    /** The SIM slot that holds the subscription. */
    public abstract int toSlot(int subId);

    public boolean isDefaultSmsApp() {
        Context context = AppHolder.getInstance().getContext();
        return context.getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(context));
    }

    public boolean isEnabled() {
        return isDefaultSmsApp();
    }

    public boolean isDefaultApp() {
        return isDefaultSmsApp();
    }

    /** The name of the app that now handles SMS, or "" when there is none. */
    public String getDefaultSmsAppName() {
        Context context = AppHolder.getInstance().getContext();
        String packageName = Telephony.Sms.getDefaultSmsPackage(context);
        if (packageName == null) {
            return "";
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    public boolean isAirplaneModeOn() {
        Context context = AppHolder.getInstance().getContext();
        return android.provider.Settings.Global.getInt(context.getContentResolver(),
                android.provider.Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /** Whether mobile data is switched on (MMS needs it). */
    public boolean isMobileDataOn() {
        Context context = AppHolder.getInstance().getContext();
        try {
            return context.getSystemService(android.telephony.TelephonyManager.class).isDataEnabled();
        } catch (SecurityException e) {
            return true;
        }
    }

    /** Whether the device can send and receive SMS. */
    public boolean isAvailable() {
        Context context = AppHolder.getInstance().getContext();
        return context.getSystemService(android.telephony.TelephonyManager.class).isSmsCapable();
    }

    /** Whether this app can send and receive SMS now: the device can, and it is the default SMS app. */
    public boolean isMessagingEnabled() {
        return isAvailable() && isDefaultSmsApp();
    }

    /**
     * The user's own number: with allowOverride, the number typed in the advanced settings wins;
     * else the SIM's number, or "" when it is unknown or may not be read.
     */
    public String getSelfNumber(boolean allowOverride) {
        Context context = AppHolder.getInstance().getContext();
        if (allowOverride) {
            String typed = SettingsStore.forSlot(-1).getString(
                    context.getString(com.welrovan.overlay.R.string.mms_phone_number_pref_key), null);
            if (typed != null && !typed.isEmpty()) {
                return typed;
            }
        }
        try {
            String number = context.getSystemService(android.telephony.TelephonyManager.class).getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** Whether the app holds the SMS permissions it needs. */
    public boolean isAllowed() {
        return PermissionUtils.canUseSms();
    }

    /** Without multi-SIM support there is one slot. */
    public static class Default extends PhoneState {
        @Override
        public int toSlot(int subId) {
            return 0;
        }
    }

    public static class ForSubscription extends PhoneState {
        public final int subId;

        public ForSubscription(int subId) {
            this.subId = subId;
        }

        @Override
        public int toSlot(int subId) {
            if (subId == -1) {
                subId = SubscriptionManager.getDefaultSmsSubscriptionId();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return SubscriptionManager.getSlotIndex(subId);
            }
            SubscriptionInfo info = PermissionUtils.hasReadPhonePermission()
                    ? SubscriptionManager.from(AppHolder.getInstance().getContext()).getActiveSubscriptionInfo(subId)
                    : null;
            return info == null ? -1 : info.getSimSlotIndex();
        }
    }
}
