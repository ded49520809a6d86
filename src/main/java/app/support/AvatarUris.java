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

    /** The avatar of someone known by name, number, photo and lookup key: the photo, or the plain person image (null). */
    public static Uri defaultAvatarUri(String name, String destination, Uri photo, String lookupKey) {
        return photo;
    }

    public static Uri createAvatarUri(ParticipantData participant) {
        String photo = participant.getProfilePhotoUri();
        return TextUtils.isEmpty(photo) ? null : Uri.parse(photo);
    }
}
