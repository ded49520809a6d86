// Stand-in for the swipe-menu list library's item-move listener: a is a dragged row moved onto another, b a row dismissed.
package pf;

import androidx.recyclerview.widget.RecyclerView;

public interface c_2 {
    boolean a(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    void b(RecyclerView.ViewHolder holder);
}
