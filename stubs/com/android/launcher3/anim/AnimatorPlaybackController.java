// Stand-in for AOSP Launcher3's AnimatorPlaybackController (the launcher host is not served): an animation set and
// the value animators in it, held for playing it by progress.
package com.android.launcher3.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

public class AnimatorPlaybackController {

    /** One value animator of the set. */
    public static class Holder {
        public final ValueAnimator anim;
        public final SpringProperty springProperty;

        public Holder(ValueAnimator anim, SpringProperty springProperty) {
            this.anim = anim;
            this.springProperty = springProperty;
        }
    }

    private final AnimatorSet mAnim;
    private final long mDuration;
    private final List<Holder> mChildAnimations;

    public AnimatorPlaybackController(AnimatorSet anim, long duration, List<Holder> childAnimations) {
        mAnim = anim;
        mDuration = duration;
        mChildAnimations = childAnimations;
    }

    /** Adds a holder for {@code anim}, or for each value animator inside it when it is a set. */
    public static void addAnimationHoldersRecur(Animator anim, long forceDuration, SpringProperty springProperty,
            ArrayList<Holder> out) {
        if (forceDuration > 0) anim.setDuration(forceDuration);
        if (anim instanceof ValueAnimator) {
            out.add(new Holder((ValueAnimator) anim, springProperty));
        } else if (anim instanceof AnimatorSet) {
            for (Animator child : ((AnimatorSet) anim).getChildAnimations()) {
                addAnimationHoldersRecur(child, forceDuration, springProperty, out);
            }
        }
    }
}
