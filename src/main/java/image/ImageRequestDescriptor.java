package image;

import android.content.Context;
import android.net.Uri;

/**
 * Describes an image to load: its uri and the size it is shown at.
 */
public class ImageRequestDescriptor {

    public final Uri uri;
    public final int width;
    public final int height;
    public final boolean highDpi;

    public ImageRequestDescriptor(Uri uri, int width, int height, boolean highDpi) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.highDpi = highDpi;
    }

    public ImageRequest toImageRequest(Context context) {
        return new ImageRequest(context.getApplicationContext(), this);
    }
}
