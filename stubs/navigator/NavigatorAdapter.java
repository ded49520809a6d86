// Stand-in for MagicIndicator's CommonNavigatorAdapter (not served): the tab views and the indicator of a navigator.
package navigator;

import android.content.Context;

public abstract class NavigatorAdapter {

    public BubbleNavigator navigator;

    public abstract int getCount();

    public abstract TabView getTitleView(Context context, int index);

    public abstract PagerIndicator getIndicator(Context context);

    public void notifyDataSetChanged() {
        if (navigator != null) {
            navigator.rebuild();
        }
    }
}
