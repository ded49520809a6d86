/*
 * Base for a pull-to-refresh header with a title, an arrow and a progress spinner. onInitialized
 * stores the kernel and requests the accent background, onReleased starts the spinner, and
 * onFinish stops and hides it and returns finishDuration. Explicit color setters raise flags that
 * keep setPrimaryColors from overriding them. Subclasses must assign titleText, arrowView and
 * progressView before these callbacks, since they are used unchecked.
 */
package ui.refresh.classics;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.footer.classics.R;

import app.refresh.RefreshKernel;
import app.refresh.RefreshLayout;

import app.style.ComponentStyle;

import app.component.BaseActivity2;

import app.drawable.PaintDrawable;

import app.util.DensityUtil;

/**
 * 经典下拉头
 */
public abstract class ClassicsHeader<T extends ClassicsHeader<?>> extends BaseActivity2 {

    public static final int titleId = R.id.srl_classics_title;
    public static final int arrowId = R.id.srl_classics_arrow;
    public static final int progressId = R.id.srl_classics_progress;

    public int finishDuration = 500;
    public TextView titleText;
    public ImageView arrowView;
    public ImageView progressView;
    public PaintDrawable arrowDrawable;
    public PaintDrawable progressDrawable;
    public RefreshKernel refreshKernel;

    public boolean accentColorSet;
    public int accentColor;

    public int paddingTop = 20;
    public int paddingBottom = 20;
    public boolean textColorSet;

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        archivedMode = ComponentStyle.STANDARD;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int success, int fail) {
        // Starts only when the spinner is not already visible, so repeated calls do nothing. The
        // fallback turns 36000 degrees over 100000 ms, which is 100 turns at one per second.
        if (progressView.getVisibility() != VISIBLE) {
            progressView.setVisibility(VISIBLE);
            Drawable drawable = progressView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                progressView.animate().rotation(36000f).setDuration(100 * 1000);
            }
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int success, int fail) {
        onStartAnimator(refreshLayout, success, fail);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean allPinned) {
        ImageView progressView = this.progressView;
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            // A zero-length animation to rotation 0 replaces the long spin, so the next start
            // begins upright.
            progressView.animate().rotation(0).setDuration(0);
        }
        progressView.setVisibility(GONE);
        return finishDuration;
    }

    /**
     * Returns this typed as the subclass so setters can be chained.
     */
    public T self() {
        //noinspection unchecked
        return (T) this;
    }

    /**
     * 设置强调色（主题色）
     *
     * @param accentColor 颜色
     */
    public T setAccentColor(@ColorInt int accentColor) {
        accentColorSet = true;
        this.accentColor = accentColor;
        // Before a kernel exists the color is only stored, and onInitialized applies it later.
        if (refreshKernel != null) {
            refreshKernel.requestDrawBackgroundFor(this, accentColor);
        }
        return self();
    }

    /**
     * 设置初次主要的颜色Primary
     */
    public T setPrimaryTextColor(@ColorInt int primaryColor) {
        textColorSet = true;
        titleText.setTextColor(primaryColor);
        // Invalidating makes the image view redraw with the new color.
        if (arrowDrawable != null) {
            arrowDrawable.setColor(primaryColor);
            arrowView.invalidateDrawable(arrowDrawable);
        }
        if (progressDrawable != null) {
            progressDrawable.setColor(primaryColor);
            progressView.invalidateDrawable(progressDrawable);
        }
        return self();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        refreshKernel = kernel;
        kernel.requestDrawBackgroundFor(this, accentColor);
    }

    public int minHeight = 0;//内容高度

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs until a child height is recorded. A top or bottom padding of zero becomes 20 dp,
        // and the result is kept in paddingTop and paddingBottom.
        if (minHeight == 0) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            if (paddingTop == 0 || paddingBottom == 0) {
                int paddingLeft = getPaddingLeft();
                int paddingRight = getPaddingRight();
                paddingTop = paddingTop == 0 ? DensityUtil.dpToPx(20.0F) : paddingTop;
                paddingBottom = paddingBottom == 0 ? DensityUtil.dpToPx(20.0F) : paddingBottom;
                setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            setClipToPadding(false);
        }
        // With an exact height, padding is dropped when the content fits. Otherwise the gap is
        // split top and bottom, so height 40 and minHeight 60 give -10 on each side. Other modes
        // restore the stored padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (height < minHeight) {
                int paddingV = (height - minHeight) / 2;
                setPadding(getPaddingLeft(), paddingV, getPaddingRight(), paddingV);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // After the first measure that yields a child height, minHeight holds the tallest child
        // and is not recomputed.
        if (minHeight == 0) {
            for (int i = 0, len = getChildCount(); i < len; i++) {
                int height = getChildAt(i).getMeasuredHeight();
                if (minHeight < height) {
                    minHeight = height;
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        View arrowView = this.arrowView, progressView = this.progressView;
        // Cancels the view animations, including the long fallback spin, and stops a running
        // drawable animation once detached.
        arrowView.animate().cancel();
        progressView.animate().cancel();
        Drawable drawable = this.progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            // A bitmap background is left alone. Resetting the flag afterwards means a theme color
            // is not an explicit choice, so later theme changes still apply.
            if (!(getBackground() instanceof BitmapDrawable) && !accentColorSet) {
                setAccentColor(colors[0]);
                accentColorSet = false;
            }
            if (!textColorSet) {
                if (colors.length > 1) {
                    setPrimaryTextColor(colors[1]);
                }
                textColorSet = false;
            }
        }
    }
}
