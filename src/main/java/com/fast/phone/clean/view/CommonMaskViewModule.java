/*
 * Draws a filled circle centred in the view that grows and fades, as a pulsing ripple. Running
 * delayedStart sets readyFlag and calls startRipple. Each startRipple animates the radius from
 * startRadius to half the width over 600 ms; RadiusUpdateListener stores the radius and alpha and
 * invalidates, and onDraw paints the circle. When an animation ends, AnimationEndListener posts a
 * message, and AnimationHandler turns it into another startRipple 300 ms later. stepCount caps how
 * many animations start, and detaching cancels the animator and drops its listeners.
 */
package com.fast.phone.clean.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public class CommonMaskViewModule extends View {

    public Paint ripplePaint;  // 用于波纹绘制的画笔
    /**
     * All of these stay zero until startRipple measures the view, and onDraw treats a zero centre
     * or maxRadius as not yet laid out.
     */
    public int centerX = 0, centerY = 0, currentAlpha = 0, maxRadius = 0, startRadius = 0, radius = 0;  // 波纹中心点坐标、当前透明度、最大半径、起始半径和当前半径
    public ValueAnimator animator;  // 波纹动画值
    /**
     * Counts every startRipple call, so only the first two calls can start an animation; a call
     * that returns early on a zero size still uses up a count.
     */
    public int stepCount;  // 波纹绘制次数
    public Handler handler = new AnimationHandler(this);  // 用于实现波纹绘制的延迟
    /**
     * Until delayedStart sets this to true, onDraw draws nothing, even while an animation is
     * updating the radius.
     */
    public AtomicBoolean readyFlag = null;  // 用于标记是否准备好开始波纹动画
    public Runnable delayedStart = new DelayedStartRunnable(this);  // 延迟开始波纹动画的任务

    public CommonMaskViewModule(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonMaskViewModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化绘制画笔
        ripplePaint = new Paint();
        ripplePaint.setAntiAlias(true);  // 抗锯齿
        ripplePaint.setStyle(Paint.Style.FILL);  // 填充风格
        ripplePaint.setColor(Color.argb(16, 30, 130, 113));  // 波纹颜色

        readyFlag = new AtomicBoolean(false);  // 初始化标记
        // Converts 60 dp to pixels, for example 180 px at density 3.0. The ripple grows from this
        // radius rather than from zero.
        startRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());  // 初始化起始半径
    }

    @Override
    public void onDetachedFromWindow() {
        if (animator != null) {
            // 取消正在运行的波纹动画
            animator.cancel();
            // Clearing the listeners leaves the animator with no references back to this view
            // after detachment.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (centerX == 0 || centerY == 0 || maxRadius == 0) {
            // 尚未完全初始化
            return;
        }
        if (readyFlag.get()) {
            canvas.drawCircle(centerX, centerY, radius, ripplePaint);
        }
    }

    /**
     * 设置波纹颜色
     * @param color 波纹颜色
     */
    public void setRippleColor(int color) {
        ripplePaint.setColor(color);
        invalidate();
    }

    /**
     * 开始波纹动画
     */
    public final void startRipple() {
        stepCount++;
        if (stepCount > 2) {
            return;
        }

        // Centre and maximum radius come from the current size; for example, a 400 by 300 view
        // gives a centre of (200, 150) and a maxRadius of 200.
        centerX = (getRight() - getLeft()) / 2;
        centerY = (getBottom() - getTop()) / 2;
        maxRadius = getWidth() / 2;

        // Before layout the size is zero, so no animator is created, yet stepCount has already
        // been incremented.
        if (centerX == 0 || centerY == 0 || maxRadius == 0) {
            // 尚未完全初始化
            return;
        }

        // A new animator replaces the field on each call. In a view narrower than 120 dp,
        // startRadius exceeds maxRadius and the radius animates downward.
        animator = ValueAnimator.ofFloat(startRadius, maxRadius);
        animator.setDuration(600);
        animator.addUpdateListener(new RadiusUpdateListener(this));
        animator.addListener(new AnimationEndListener(this));

        animator.start();
    }

    // 设置当前半径并返回该值
    public static int setRadius(CommonMaskViewModule module, int radius) {
        module.radius = radius;
        return radius;
    }

    public class AnimationHandler extends Handler {

        public CommonMaskViewModule owner;

        public AnimationHandler(CommonMaskViewModule owner) {
            this.owner = owner;
        }

        @Override
        public final void handleMessage(Message msg) {
            owner.startRipple();
        }
    }

    public class RadiusUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        public CommonMaskViewModule owner;

        public RadiusUpdateListener(CommonMaskViewModule owner) {
            this.owner = owner;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            float value = (float) valueAnimator.getAnimatedValue();

            CommonMaskViewModule.setRadius(owner, (int) value);
            // Alpha falls linearly from 255 at startRadius to 0 at maxRadius; for example, start
            // 180, max 540 and value 360 give 255 × (1 − 0.5), which truncates to 127.
            owner.currentAlpha = (int) (255 * (1 - (value - owner.startRadius) / (owner.maxRadius - owner.startRadius)));
            // setAlpha keeps the current RGB, so any alpha given through setRippleColor is
            // overwritten on every frame.
            owner.ripplePaint.setAlpha(owner.currentAlpha);

            owner.invalidate();
        }
    }

    public class AnimationEndListener extends AnimatorListenerAdapter {

        public CommonMaskViewModule owner;

        public AnimationEndListener(CommonMaskViewModule owner) {
            this.owner = owner;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            // Schedules the next ripple 300 ms after this one ends, through AnimationHandler,
            // which calls startRipple.
            owner.handler.sendEmptyMessageDelayed(0, 300);
        }
    }

    public class DelayedStartRunnable implements Runnable {
        public CommonMaskViewModule owner;

        public DelayedStartRunnable(CommonMaskViewModule owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            // 延迟波纹动画开始
            owner.readyFlag.set(true);
            // readyFlag is set before startRipple so the first frames of this animation are
            // actually drawn.
            owner.startRipple();
        }
    }
}
