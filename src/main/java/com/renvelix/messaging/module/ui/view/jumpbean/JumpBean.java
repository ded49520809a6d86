package com.renvelix.messaging.module.ui.view.jumpbean;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Makes a text hop up and down while work is in progress, once or until stopped.
 */
public class JumpBean {
    public final ObjectAnimator animator;

    public JumpBean(ObjectAnimator animator) {
        this.animator = animator;
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    public void stop() {
        animator.cancel();
        ((TextView) animator.getTarget()).setTranslationY(0f);
    }

    public static class Builder {
        public final TextView textView;
        public boolean loop;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        /** The whole text hops as one. */
        public Builder wholeText() {
            return this;
        }

        public Builder setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        public JumpBean build() {
            float height = -textView.getTextSize() / 3f;
            ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "translationY", 0f, height, 0f);
            animator.setDuration(900);
            animator.setRepeatCount(loop ? ValueAnimator.INFINITE : 0);
            animator.start();
            return new JumpBean(animator);
        }
    }
}
