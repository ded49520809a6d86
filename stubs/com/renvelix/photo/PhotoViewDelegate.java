// Stand-in for the photo-viewer library's controller (not served): one full-screen picture, a tap closes it.
package com.renvelix.photo;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewDelegate {
    public final PhotoBaseActivity activity;

    public PhotoViewDelegate(PhotoBaseActivity activity) {
        this.activity = activity;
    }

    /** The picture named by the intent's data, fitted to the screen on black. */
    public View createView() {
        ImageView photoView = new ImageView(activity);
        photoView.setBackgroundColor(Color.BLACK);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (activity.getIntent().getData() != null) {
            photoView.setImageURI(activity.getIntent().getData());
        }
        photoView.setOnClickListener(v -> activity.finish());
        return photoView;
    }
}
