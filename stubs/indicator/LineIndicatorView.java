// Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line under the selected tab.
package indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import navigator.PagerIndicator;

public class LineIndicatorView extends View implements PagerIndicator {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int mode;
    public float lineWidth;
    public float lineHeight = 6;
    public float roundRadius;
    public int position;
    public int count;

    public LineIndicatorView(Context context) {
        super(context);
    }

    /** Mode 2 draws a line of the set width; other modes span the tab. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
        invalidate();
    }

    @Override
    public void onPageSelected(int position, int count) {
        this.position = position;
        this.count = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count == 0) {
            return;
        }
        float tabWidth = (float) getWidth() / count;
        float width = mode == 2 ? Math.min(lineWidth, tabWidth) : tabWidth;
        float left = tabWidth * position + (tabWidth - width) / 2;
        canvas.drawRoundRect(left, getHeight() - lineHeight, left + width, getHeight(), roundRadius, roundRadius, paint);
    }
}
