package com.renvelix.messaging.module.sms;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import image.ResizedImageData;

import com.welrovan.overlay.R;

/**
 * MMS helpers of the messaging module. Read reports are MMS read-report PDUs that the platform's
 * MMS transport would send for messages of the listed telephony threads; the app stores its
 * messages in its own database and has no MMS sender, so none is sent.
 */
public class ReadReceiptSender {

    private ReadReceiptSender() {
    }

    /** Whether MMS goes through the system's MMS service and its access point names (Android 5 on). */
    public static boolean isEnabled() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    /** @param threadIds telephony thread ids of conversations read up to the given time */
    public static void sendReadReceipts(List<Long> threadIds, long upToTimestamp) {
    }

    public static void sendReadReceipt(long threadId, long upToTimestamp) {
    }

    /** The size in bytes of the media at uri, or 0 when it cannot be read. */
    public static int getMediaSize(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            int size = 0;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                size += n;
            }
            return size;
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /**
     * The image at uri scaled to fit maxWidth x maxHeight, turned by rotation degrees and saved as
     * JPEG of at most maxBytes, lowering the quality as needed; null when it cannot be made.
     */
    public static ResizedImageData getResizedImageData(int maxWidth, int maxHeight, int maxBytes, int width, int height,
            int rotation, Uri uri, Context context, String contentType) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (width / (options.inSampleSize * 2) >= maxWidth || height / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        for (int quality = 90; quality >= 10; quality -= 20) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (out.size() <= maxBytes) {
                return new ResizedImageData(out.toByteArray(), "image/jpeg", bitmap.getWidth(), bitmap.getHeight());
            }
        }
        return null;
    }

    /**
     * The text of an outgoing message that failed; the carrier's raw status would refine it, but
     * the app keeps no carrier error codes.
     */
    public static int getMessageStatusRes(int status, int rawStatus) {
        return R.string.message_status_send_failed;
    }

    /** A message subject as it is shown: as stored. */
    public static String getDisplaySubject(Resources resources, String subject) {
        return subject;
    }
}
