// Stand-in for the swipe-menu list library's RecyclerView: swiping a row left picks the first item of its right menu, and a long press drags rows when enabled.
package of;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import pf.c_2;

public class SwipeRecyclerView extends RecyclerView {
    private h_2 menuCreator;
    private e menuClickListener;
    private c_2 moveListener;
    private boolean longPressDrag;

    public SwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder holder) {
                int drag = longPressDrag ? ItemTouchHelper.UP | ItemTouchHelper.DOWN : 0;
                int swipe = rightMenu(holder.getItemViewType()).items.isEmpty() ? 0 : ItemTouchHelper.LEFT;
                return makeMovementFlags(drag, swipe);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder source, @NonNull ViewHolder target) {
                return moveListener != null && moveListener.a(source, target);
            }

            @Override
            public void onSwiped(@NonNull ViewHolder holder, int direction) {
                int position = holder.getAdapterPosition();
                g_2 bridge = new g_2(-1, 0, () -> {
                    if (getAdapter() != null && position < getAdapter().getItemCount()) getAdapter().notifyItemChanged(position);
                });
                if (menuClickListener != null) menuClickListener.a(bridge, position);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return longPressDrag;
            }
        }).attachToRecyclerView(this);
    }

    private f_2 rightMenu(int viewType) {
        f_2 left = new f_2();
        f_2 right = new f_2();
        if (menuCreator != null) menuCreator.a(left, right, viewType);
        return right;
    }

    public void setSwipeMenuCreator(h_2 creator) {
        menuCreator = creator;
    }

    public void setOnItemMenuClickListener(e listener) {
        menuClickListener = listener;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        longPressDrag = enabled;
    }

    public void setOnItemMoveListener(c_2 listener) {
        moveListener = listener;
    }
}
