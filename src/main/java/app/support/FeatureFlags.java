package app.support;

import android.provider.Settings;

import app.core3.AppHolder;

/**
 * The permission the SMS popup needs: "display over other apps", so the popup can open over
 * whatever is on screen when a message comes in.
 */
public class FeatureFlags {

    public static boolean extendedPermissions() {
        return Settings.canDrawOverlays(AppHolder.getInstance().getContext());
    }
}
