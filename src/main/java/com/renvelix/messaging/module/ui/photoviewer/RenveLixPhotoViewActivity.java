/*
 * Opens the photo viewer by giving the base photo activity a delegate built from this activity.
 */
package com.renvelix.messaging.module.ui.photoviewer;

import com.renvelix.photo.PhotoBaseActivity;
import com.renvelix.photo.PhotoViewDelegate;

public class RenveLixPhotoViewActivity extends PhotoBaseActivity {
    @Override
    public PhotoViewDelegate createPhotoViewDelegate() {
        return new PhotoViewerFactory.PhotoViewDelegateImpl(this);
    }
}
