package base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import com.welrovan.overlay.R;

/**
 * The row of tabs inside ViewPagerTabs. It draws an underline below the selected tab, which
 * slides toward the next tab while the pager is dragged.
 */
public class TabStrip extends LinearLayout {
    public final Paint underlinePaint = new Paint();
    public final int underlineHeight;
    public int indicatorPosition;
    public float indicatorOffset;

    public TabStrip(Context context) {
        super(context);
        setWillNotDraw(false);
        underlineHeight = (int) (2 * getResources().getDisplayMetrics().density);
        underlinePaint.setColor(getResources().getColor(R.color.contact_picker_tab_underline));
    }

    /** Moves the underline to the tab at position, offset fraction of the way to the next one. */
    public void updateIndicator(int position, float positionOffset, int positionOffsetPixels) {
        indicatorPosition = position;
        indicatorOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorPosition >= getChildCount()) {
            return;
        }
        View tab = getChildAt(indicatorPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (indicatorOffset > 0 && indicatorPosition + 1 < getChildCount()) {
            View next = getChildAt(indicatorPosition + 1);
            left += (next.getLeft() - left) * indicatorOffset;
            right += (next.getRight() - right) * indicatorOffset;
        }
        canvas.drawRect(left, getHeight() - underlineHeight, right, getHeight(), underlinePaint);
    }
}
