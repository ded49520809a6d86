package com.renvelix.messaging.data.bean;

import android.graphics.Rect;
import android.net.Uri;

/**
 * An attachment picked in the media picker, with the place on screen it was picked from so the
 * preview can grow out of it.
 */
public class MediaPickerMessagePartData extends MessagePartData {

    public Rect startRect;

    public MediaPickerMessagePartData(Rect startRect, String contentType, Uri contentUri, int width, int height) {
        this.startRect = startRect;
        this.contentType = contentType;
        this.contentUri = contentUri;
        this.width = width;
        this.height = height;
    }

    public Rect getStartRect() {
        return startRect;
    }
}
