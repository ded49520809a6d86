package app.support;

import android.Manifest;
import android.text.TextUtils;
import android.util.Patterns;

import app.recipient.Recipient;

/**
 * Kinds of message addresses.
 */
public class AddressUtils {

    private AddressUtils() {
    }

    public static boolean isEmailAddress(String address) {
        return !TextUtils.isEmpty(address) && Patterns.EMAIL_ADDRESS.matcher(address).matches();
    }

    /** The contacts can be read once the user has allowed it. */
    public static boolean canLoadContacts() {
        return PermissionUtils.hasPermission(Manifest.permission.READ_CONTACTS);
    }

    public static Recipient createRecipientEntry(String displayName, int displayNameSource, String destination,
            int destinationType, String destinationLabel, long contactId, String lookupKey, long dataId,
            String photoThumbnailUri, boolean firstLevel) {
        return new Recipient(displayName, displayNameSource, destination, destinationType, destinationLabel,
                contactId, lookupKey, dataId, photoThumbnailUri, firstLevel);
    }
}
