// Stand-in for AOSP Launcher3's AlphaUpdateListener (the launcher host is not served): a view faded to nothing is hidden, else shown.
package com.android.launcher3.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AlphaUpdateListener extends AnimatorListenerAdapter {

    private final View mView;

    public AlphaUpdateListener(View view) {
        mView = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        mView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        mView.setVisibility(mView.getAlpha() == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
