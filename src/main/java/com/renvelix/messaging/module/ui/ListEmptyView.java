package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.overlay.R;

/**
 * What a list shows while it has no rows: an image and a line of text.
 */
public class ListEmptyView extends LinearLayout {

    public ImageView emptyImageHint;
    public TextView emptyTextHint;

    public ListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        emptyImageHint = findViewById(R.id.empty_image_hint);
        emptyTextHint = findViewById(R.id.empty_text_hint);
    }

    public void setImageHint(int resId) {
        emptyImageHint.setImageResource(resId);
    }

    public void setTextHint(int resId) {
        emptyTextHint.setText(resId);
    }

    public void setTextHint(CharSequence text) {
        emptyTextHint.setText(text);
    }

    public void setIsImageVisible(boolean visible) {
        emptyImageHint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setIsVerticallyCentered(boolean centered) {
        setGravity(Gravity.CENTER_HORIZONTAL | (centered ? Gravity.CENTER_VERTICAL : Gravity.TOP));
    }
}
