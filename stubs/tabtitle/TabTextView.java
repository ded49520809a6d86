// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (not served): a tab title in its normal or selected colour.
package tabtitle;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import navigator.TabView;

public class TabTextView extends TextView implements TabView {

    public int normalColor;
    public int selectedColor;

    public TabTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }
}
