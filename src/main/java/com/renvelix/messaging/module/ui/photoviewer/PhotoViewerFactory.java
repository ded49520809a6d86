package com.renvelix.messaging.module.ui.photoviewer;

import com.renvelix.photo.PhotoBaseActivity;
import com.renvelix.photo.PhotoViewDelegate;

/**
 * The messenger's photo-viewer pieces.
 */
public class PhotoViewerFactory {

    /** The viewer's delegate for the messenger's full-screen photo screen. */
    public static class PhotoViewDelegateImpl extends PhotoViewDelegate {
        public PhotoViewDelegateImpl(PhotoBaseActivity activity) {
            super(activity);
        }
    }
}
