/*
 * Collects property animations that all share one duration into a single AnimatorSet and records a
 * holder for each through AnimatorPlaybackController so a playback controller can be made from
 * them. The set* methods add an animator only when the target is not already at the requested
 * value. Frame and end callbacks attach to one lazily made 0-to-1 progress animator, which
 * buildAnim adds to the set and then forgets, so callbacks must be added before building.
 * createPlaybackController builds the set and wraps it with the recorded holders.
 */
package com.android.launcher3.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.util.FloatProperty;
import android.util.IntProperty;
import android.view.View;

import com.android.launcher3.LauncherAnimUtils;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * Utility class to prepare and construct a play-back controller. It wraps a single AnimatorSet
 * but provides additional function to add listeners and generates a controller for an animator.
 */
public class PendingAnimation implements PropertySetter {

    private final AnimatorSet mAnim;
    private final ArrayList<AnimatorPlaybackController.Holder> mAnimHolders = new ArrayList<>();
    private final long mDuration;
    private ValueAnimator mProgressAnimator;

    public PendingAnimation(long duration) {
        mDuration = duration;
        mAnim = new AnimatorSet();
    }

    @Override
    public void add(Animator animator) {
        add(animator, SpringProperty.DEFAULT);
    }

    public void add(Animator anim, SpringProperty springProperty) {
        // setDuration forces the shared duration on every added animator, overriding any it had,
        // and play runs it together with everything else in the set.
        mAnim.play(anim.setDuration(mDuration));
        // Fills mAnimHolders, which createPlaybackController passes on, so an animator added only
        // to mAnim would not be controllable.
        AnimatorPlaybackController.addAnimationHoldersRecur(anim, mDuration, springProperty, mAnimHolders);
    }

    public void add(Animator anim, TimeInterpolator interpolator, SpringProperty springProperty) {
        anim.setInterpolator(interpolator);
        add(anim, springProperty);
    }

    @Override
    public <T> void setFloat(T target, FloatProperty<T> property, float value,
            TimeInterpolator interpolator) {
        // Exact float comparison: a target already at the value adds no animator and no holder.
        if (property.get(target) == value) {
            return;
        }
        Animator anim = ObjectAnimator.ofFloat(target,
                property, value);
        anim.setDuration(mDuration).setInterpolator(interpolator);
        add(anim);
    }

    @Override
    public <T> void setInt(T target, IntProperty<T> property, int value,
            TimeInterpolator interpolator) {
        if (property.get(target) == value) {
            return;
        }
        Animator anim = ObjectAnimator.ofInt(target, property, value);
        anim.setInterpolator(interpolator);
        add(anim);
    }

    @Override
    public void setViewAlpha(View view, float alpha, TimeInterpolator interpolator) {
        if (view != null && view.getAlpha() != alpha) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, View.ALPHA, alpha);
            anim.addListener(new AlphaUpdateListener(view));
            anim.setInterpolator(interpolator);
            add(anim);
        }
    }

    @Override
    public void setViewBackgroundColor(View view, int bkgColor, TimeInterpolator interpolator) {
        // Any background that is not a ColorDrawable is animated; a ColorDrawable is skipped only
        // when it already has exactly this colour.
        if (view != null &&
                (!(view.getBackground() instanceof ColorDrawable) ||
                        ((ColorDrawable) view.getBackground()).getColor() != bkgColor)) {
            ObjectAnimator anim = ObjectAnimator.ofArgb(view, LauncherAnimUtils.VIEW_BACKGROUND_COLOR, bkgColor);
            anim.setInterpolator(interpolator);
            add(anim);
        }
    }

    public void addEndListener(Consumer<Boolean> endCallback) {
        // Shared with addOnFrameListener so that all frame and end callbacks hang off one animator
        // spanning the whole duration.
        if (mProgressAnimator == null) {
            mProgressAnimator = ValueAnimator.ofFloat(0, 1);
        }
        mProgressAnimator.addListener(AnimatorListeners.forEndCallback(endCallback));
    }

    public void addOnFrameCallback(Runnable listener) {
        addOnFrameListener(anim -> listener.run());
    }

    /**
     * See {@link Animator#addListener(Animator.AnimatorListener)}
     */
    public void addListener(Animator.AnimatorListener listener) {
        // Attached to the set itself rather than the progress animator, so it sees start and end
        // of the whole set.
        mAnim.addListener(listener);
    }

    public long getDuration() {
        return mDuration;
    }

    /**
     * Creates and adds a float property animation from the start value to the end value.
     */
    public <T> void addFloat(T target, FloatProperty<T> property, float startValue, float endValue,
            TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, property, startValue, endValue);
        animator.setInterpolator(interpolator);
        add(animator);
    }

    public void addOnFrameListener(ValueAnimator.AnimatorUpdateListener listener) {
        if (mProgressAnimator == null) {
            mProgressAnimator = ValueAnimator.ofFloat(0, 1);
        }
        mProgressAnimator.addUpdateListener(listener);
    }

    public AnimatorSet buildAnim() {
        // Clearing the field after adding means a later buildAnim does not add it twice, but
        // callbacks added after this call go to a new animator that is only included by another
        // buildAnim.
        if (mProgressAnimator != null) {
            add(mProgressAnimator);
            mProgressAnimator = null;
        }

        // With nothing added, a do-nothing 0-to-1 animator gives the set its duration and the
        // controller at least one holder.
        if (mAnimHolders.isEmpty()) {
            add(ValueAnimator.ofFloat(0, 1).setDuration(mDuration));
        }
        return mAnim;
    }

    public AnimatorPlaybackController createPlaybackController() {
        return new AnimatorPlaybackController(buildAnim(), mDuration, mAnimHolders);
    }
}
