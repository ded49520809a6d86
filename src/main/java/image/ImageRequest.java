package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the image an ImageRequestDescriptor describes, decoded no larger than needed for its size.
 */
public class ImageRequest {

    public final Context context;
    public final ImageRequestDescriptor descriptor;

    public ImageRequest(Context context, ImageRequestDescriptor descriptor) {
        this.context = context;
        this.descriptor = descriptor;
    }

    public String getKey() {
        return descriptor.uri + "|" + descriptor.width + "x" + descriptor.height;
    }

    /** The decoded image, or null when the uri cannot be read. */
    public ImageResult load() {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(descriptor.uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (descriptor.width > 0 && bounds.outWidth / (options.inSampleSize * 2) >= descriptor.width
                    && bounds.outHeight / (options.inSampleSize * 2) >= descriptor.height) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(descriptor.uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            return bitmap == null ? null : new ImageResult(getKey(), bitmap);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
