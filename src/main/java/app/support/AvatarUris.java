package app.support;

import android.net.Uri;
import android.text.TextUtils;

import com.renvelix.messaging.data.bean.ParticipantData;

/**
 * The image a participant is shown with: the contact's photo; without one (null), the plain person
 * image of the contact icon.
 */
public class AvatarUris {

    private AvatarUris() {
    }

    public static Uri createAvatarUri(ParticipantData participant) {
        String photo = participant.getProfilePhotoUri();
        return TextUtils.isEmpty(photo) ? null : Uri.parse(photo);
    }

    /** The avatar of one known by these fields alone: its photo, else the plain person image (null). */
    public static Uri defaultAvatarUri(String photoUri, String fullName, String destination, String lookupKey) {
        return TextUtils.isEmpty(photoUri) ? null : Uri.parse(photoUri);
    }
}
