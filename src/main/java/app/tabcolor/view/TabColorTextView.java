/*
 * Draws a tab label whose text changes between two colors as a progress value moves. It paints the
 * whole text in one color, then paints it again in the second color, clipped to the covered width.
 * setProgress and setColors switch to this two-pass drawing, while setTextColor switches back to
 * the standard TextView drawing. The size used for clipping is cached in onLayout, so before the
 * first layout the clip width is 0. Colors come from styled attributes, with gray and white as
 * defaults.
 */
package app.tabcolor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.zhengsr.tablib.R;

/**
 * Tab栏TextView
 */
public class TabColorTextView extends AppCompatTextView {
    /**
     * Color of the uncovered text; changeColor paints the part covered by progress.
     */
    public int defaultColor;
    public int changeColor;

    public int viewWidth;
    public int viewHeight;

    public Paint paint;
    /**
     * FROM_RIGHT_MODE fills from the right edge; any other value, DEFAULT_MODE included, fills
     * from the left in onDraw.
     */
    public int drawMode = DEFAULT_MODE;
    private static final int DEFAULT_MODE = 0x00000001;
    private static final int FROM_RIGHT_MODE = 0x00000002;

    public boolean useSuperDraw = false;

    /**
     * Fraction of the width shown in changeColor; 0.25 on a 200 px wide view covers 50 px.
     */
    public float progress = 0;

    public TabColorTextView(Context context) {
        this(context, null);
    }

    public TabColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        setIncludeFontPadding(false);
    }

    public TabColorTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabColorTextView);
        defaultColor = typedArray.getColor(R.styleable.TabColorTextView_colortext_default_color, Color.GRAY);
        changeColor = typedArray.getColor(R.styleable.TabColorTextView_colortext_change_color, Color.WHITE);
        typedArray.recycle();

        // This is the TextView's own paint, so the color set in drawColoredText is applied to it.
        paint = getPaint();

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Draws the text in the given color, clipped to the horizontal range [lineStartX, lineEndX].
     */
    public final void drawColoredText(Canvas canvas, int lineStartX, int lineEndX, int drawTextColor) {
        paint.setColor(drawTextColor);

        canvas.save();
        canvas.clipRect(lineStartX, 0, lineEndX, viewHeight);


        String text = getText().toString();

        int paddingTop = this.getPaddingTop();
        int paddingBottom = this.getPaddingBottom();

        final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // ascent is negative, so with ascent -30 and descent 8 this is -22, and subtracting half
        // of it moves the baseline 11 px below center.
        final float fontTotalHeight = fontMetrics.descent + fontMetrics.ascent;

        float textWidth = paint.measureText(text);
        // Centers from the measured text width, ignoring gravity and horizontal padding.
        float x = (viewWidth - textWidth) / 2.0f;

        // Only gravity exactly equal to CENTER or CENTER_VERTICAL drops padding; combined flags
        // keep it.
        if (getGravity() == Gravity.CENTER_VERTICAL || getGravity() == Gravity.CENTER) {
            paddingTop = 0;
            paddingBottom = 0;
        }

        canvas.drawText(text, x, (viewHeight + paddingTop - paddingBottom) * 1.0f / 2 - fontTotalHeight / 2, paint);
        canvas.restore();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (useSuperDraw) {
            super.onDraw(canvas);
            return;
        }

        // Paint the whole text in the default color, then overlay the changed color on the progress part
        if (drawMode == FROM_RIGHT_MODE) {
            drawColoredText(canvas, 0, viewWidth, defaultColor);
            // The covered part runs from (1 - progress) * width to the right edge; progress 0.3 on
            // 200 px starts at 140.
            drawColoredText(canvas, (int) ((1 - progress) * viewWidth), viewWidth, changeColor);
            return;
        }

        drawColoredText(canvas, 0, viewWidth, defaultColor);
        drawColoredText(canvas, 0, (int) (progress * viewWidth), changeColor);
    }

    public void setColors(int defaultColor, int changeColor) {
        this.defaultColor = defaultColor;
        this.changeColor = changeColor;
        useSuperDraw = false;
        invalidate();
    }

    public void setProgress(float progress, int mode) {
        useSuperDraw = false;
        drawMode = mode;

        this.progress = progress;
        invalidate();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Turns off the two-color drawing until setColors or setProgress is called.
        useSuperDraw = true;
        invalidate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    public int getChangeColor() {
        return changeColor;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
