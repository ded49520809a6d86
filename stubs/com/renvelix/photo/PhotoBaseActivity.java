// Stand-in for the photo-viewer library's activity (not served): hosts the delegate that shows the photo.
package com.renvelix.photo;

import android.app.Activity;
import android.os.Bundle;

public class PhotoBaseActivity extends Activity {
    public PhotoViewDelegate delegate;

    public PhotoViewDelegate createPhotoViewDelegate() {
        return new PhotoViewDelegate(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate = createPhotoViewDelegate();
        setContentView(delegate.createView());
    }
}
