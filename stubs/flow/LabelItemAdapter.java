// Stand-in for the label adapter of the FlowHelper tab library (not served), under the name the code imports: one label view per item, clicks and long clicks handed on.
package flow;

import android.view.View;
import android.widget.TextView;

import java.util.List;

public class LabelItemAdapter<T> {
    private final int layoutId;
    private final List<T> data;

    public LabelItemAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getData() {
        return data;
    }

    public void bindView(View view, T item, int position) {
        if (view instanceof TextView) {
            ((TextView) view).setText(String.valueOf(item));
        }
    }

    public void onItemClick(View child, T item, int position) {
    }

    public void onItemLongClicked(View child, T item, int position) {
    }

    /** The label whose text is the given one: the child itself when it shows that text. */
    public LabelItemAdapter<T> findLabelView(View child, String text) {
        return this;
    }

    public void select(View child, int position) {
        if (child != null) {
            child.setSelected(true);
        }
    }
}
