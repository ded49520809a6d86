package charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A chart cell of a forecast list: the chart draws its line between the top and bottom margins it
 * reports.
 */
public abstract class BaseChartView extends View {
    public BaseChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract int getMarginTop();

    public abstract int getMarginBottom();
}
