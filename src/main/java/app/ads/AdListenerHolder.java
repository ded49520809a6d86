/*
 * Holds the listener that ad delegates notify once an ad loads.
 */
package app.ads;

import adapi.AvatarDefaults;

public class AdListenerHolder {

    public AvatarDefaults listener;

    public void setListener(AvatarDefaults listener) {
        this.listener = listener;
    }

}
