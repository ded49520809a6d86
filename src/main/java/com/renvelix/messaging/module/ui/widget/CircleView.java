/*
 * Draws a filled anti-aliased circle in a color read once from the cv_color attribute at
 * construction.
 */
package com.renvelix.messaging.module.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrovan.overlay.R;

/**
 * @ Description: This class was written to provide a circle color block
 */
public class CircleView extends View {

    public final int color;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        color = a.getColor(R.styleable.CircleView_cv_color, 0xFFFF0000); // default to red
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The radius is half the shorter side and the centre is (r, r), so in a non-square view
        // the circle hugs the top-left corner. A 200 by 100 view gives r = 50, centred at (50,
        // 50).
        float r = Math.min(getHeight(), getWidth()) / 2f;
        paint.setColor(color);
        canvas.drawCircle(r, r, r, paint);
    }
}
