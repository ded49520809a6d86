/*
 * A hint view that replays the shake_y_slow animation each time it is set VISIBLE, as GifView does
 * when it shows the hint.
 */
package com.renvelix.messaging.module.ui.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welrovan.overlay.R;

public class PullRefreshDirectionView extends LinearLayout {

    public PullRefreshDirectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshDirectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // The animation is loaded anew and started on each show, so it plays from the start
            // every time.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.shake_y_slow);
            this.startAnimation(animation);
        }
    }
}
