package app.support;

import app.core3.AppHolder;

/**
 * The settings and lists' name for the phone state of {@link PhoneState}: whether this
 * app is the default SMS app, and the state of each SIM subscription.
 */
public abstract class AppSettings extends PhoneState {

    public static PhoneState getDefaultSmsHelper() {
        return getDefault();
    }

    public static PhoneState forSubscription(int subId) {
        return AppHolder.getInstance().getSubscriptionManager(subId);
    }
}
