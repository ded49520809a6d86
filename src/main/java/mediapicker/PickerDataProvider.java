package mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Where the media picker gets its pictures and videos: the system's document picker, whose answer
 * comes back to the picker fragment.
 */
public class PickerDataProvider {

    public static final int REQUEST_PICK_MEDIA = 1400;

    public final Activity activity;

    public PickerDataProvider(Activity activity) {
        this.activity = activity;
    }

    public void pickMedia(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"})
                .addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, REQUEST_PICK_MEDIA);
    }

    /** The type of the picked content, as its provider tells it. */
    public String getContentType(Uri uri) {
        String type = activity.getContentResolver().getType(uri);
        return type != null ? type : "image/*";
    }
}
