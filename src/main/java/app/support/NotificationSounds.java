/*
 * Resolves notification sound settings: getSoundUri turns a given or saved string into a Uri,
 * getSoundName turns that string into a display name, and getSoundNameForResource names bundled
 * raw sounds. An empty string means the sound is off, while null falls back to the preference and
 * then to the system default.
 */
package app.support;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;

import com.welrovan.overlay.R;

import app.core3.AppHolder;

/**
 * Notification sound helpers. Sound names come from the bundled raw resources or from
 * {@link Ringtone#getTitle}.
 */
public class NotificationSounds {
    /**
     * Returns the notification sound Uri. If soundUri is null, the saved sound Uri is looked up
     * in the preferences; if that is null too, the system default notification sound is used.
     */
    public static Uri getSoundUri(String soundUri) {
        // Only null triggers the preference lookup; an empty string passed in is kept as it is.
        if (soundUri == null) {
            soundUri = AppPreferences.getDefault().getString(AppHolder.getInstance().getContext().getString(R.string.notification_sound_pref_key), null);
        }
        // There are three outcomes: a non-empty string gives its parsed Uri, null (no argument and
        // no saved preference) gives the system default, and an empty string gives null, e.g.
        // getSoundUri("") skips the lookup and returns null, meaning silence.
        if (!TextUtils.isEmpty(soundUri)) {
            return Uri.parse(soundUri);
        } else if (soundUri == null) {
            return Settings.System.DEFAULT_NOTIFICATION_URI;
        }

        return null;
    }

    /**
     * Returns the display name of the given notification sound, or the "off" name if it is empty.
     */
    public static String getSoundName(Context context, String soundUri) {
        final String mSoundsNameOff = context.getResources().getString(R.string.sounds_name_off);
        String soundName = mSoundsNameOff;

        if (!TextUtils.isEmpty(soundUri)) {
            if (soundUri.startsWith("android.resource:")) {
                final String resourceId =
                        TextUtils.substring(soundUri, TextUtils.lastIndexOf(soundUri, '/') + 1,
                                soundUri.length());
                soundName = getSoundNameForResource(context, Integer.parseInt(resourceId));
            } else {
                final Ringtone ringtone =
                        RingtoneManager.getRingtone(context, Uri.parse(soundUri));
                // A Uri that RingtoneManager cannot resolve yields null, which is shown as the off
                // name.
                soundName = (ringtone != null) ? ringtone.getTitle(context) : mSoundsNameOff;
            }
        } else {
            soundName = context.getResources().getString(R.string.sounds_name_off);
        }

        return soundName;
    }


    public static String getSoundNameForResource(Context context, int resourceId) {
        String resourceName;
        // The bundled raw sounds map to fixed localized names, with the ids compared one by one.
        if (resourceId == R.raw.android) {
            resourceName = context.getResources().getString(R.string.sounds_name_android);
        } else if (resourceId == R.raw.ting) {
            resourceName = context.getResources().getString(R.string.sounds_name_ting);
        } else if (resourceId == R.raw.bubbles) {
            resourceName = context.getResources().getString(R.string.sounds_name_bubbles);
        } else if (resourceId == R.raw.bling) {
            resourceName = context.getResources().getString(R.string.sounds_name_bling);
        } else if (resourceId == R.raw.whistle) {
            resourceName = context.getResources().getString(R.string.sounds_name_whistle);
        } else if (resourceId == R.raw.windchimes) {
            resourceName = context.getResources().getString(R.string.sounds_name_wind_chimes);
        } else if (resourceId == R.raw.tick) {
            resourceName = context.getResources().getString(R.string.sounds_name_tick);
        } else if (resourceId == R.raw.water) {
            resourceName = context.getResources().getString(R.string.sounds_name_water);
        } else {
            try {
                TypedValue tv = new TypedValue();
                // Other ids resolve to their file path, e.g. "res/raw/chime.ogg"; the first eight
                // characters are dropped to leave "chime.ogg", and a path of eight or fewer
                // characters is kept whole.
                context.getResources().getValue(resourceId, tv, true);
                resourceName = tv.string.toString();
                if (resourceName.length() > 8) { // remove "res/raw/"
                    resourceName = resourceName.substring(8);
                }
            } catch (Exception e) {
                // Any failure here, such as an unknown id, falls back to the off name.
                resourceName = context.getResources().getString(R.string.sounds_name_off);
                e.printStackTrace();
            }
        }
        return resourceName;
    }
}
