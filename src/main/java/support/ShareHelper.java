package support;

import android.content.Context;
import android.content.Intent;

/**
 * Hands text to the apps that can share it.
 */
public class ShareHelper {

    private ShareHelper() {
    }

    /** Offers the text to the sharing apps the user picks from. */
    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
