// Stand-in for the tab-flow adapter of the FlowHelper tab library (not served), under the name the code imports: binds one view per item, tells selection changes and clicks.
package navi;

import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class ItemClickAdapter<T> {
    private final int layoutId;
    private final List<T> data;
    public int textId = View.NO_ID;

    public ItemClickAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getData() {
        return data;
    }

    public abstract void onBindItem(View view, T data, int position);

    public void onSelectedChanged(View view, boolean selected) {
        view.setSelected(selected);
    }

    public void onItemClick(View view, T data, int position) {
    }

    /** The text view of an item: the one the tab config names, else the item itself. */
    public TextView textView(View view) {
        View found = textId != View.NO_ID ? view.findViewById(textId) : null;
        return (TextView) (found != null ? found : view);
    }

    public void setText(View view, String text) {
        textView(view).setText(text);
    }

    public void setTextColor(View view, int color) {
        textView(view).setTextColor(color);
    }
}
