package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * An image view that loads its picture off the main thread; a delay loader can hold the loads back
 * while a list is flung.
 */
public class AsyncImageView extends AppCompatImageView {

    /** Holds image loads back while the list it serves scrolls fast. */
    public interface DelayLoader {
        void registerView(AsyncImageView view);

        void unregisterView(AsyncImageView view);
    }

    public DelayLoader delayLoader;
    public Uri imageUri;

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelayLoader(DelayLoader loader) {
        if (delayLoader != null) {
            delayLoader.unregisterView(this);
        }
        delayLoader = loader;
        if (loader != null) {
            loader.registerView(this);
        }
    }

    /** Loads the picture at uri; null clears it. */
    public void setImageUri(Uri uri) {
        imageUri = uri;
        if (uri == null) {
            Glide.with(this).clear(this);
            setImageDrawable(null);
        } else {
            Glide.with(this).load(uri).into(this);
        }
    }
}
