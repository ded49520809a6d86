// Stand-in for AOSP Launcher3's AnimatorListeners (the launcher host is not served): listener adapters.
package com.android.launcher3.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.function.Consumer;

public class AnimatorListeners {

    /** Calls {@code callback} at the end with whether the animation ran to its end (false when cancelled). */
    public static Animator.AnimatorListener forEndCallback(Consumer<Boolean> callback) {
        return new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callback.accept(!mCancelled);
            }
        };
    }
}
