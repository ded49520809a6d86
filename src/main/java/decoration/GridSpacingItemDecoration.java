package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spreads the items of a grid of fixed-width cells evenly: the room the columns leave in the
 * list's width is shared out as equal gaps between them, and the same gap separates the rows.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int itemWidthRes;
    public final int spanCount;

    public GridSpacingItemDecoration(@DimenRes int itemWidthRes, int spanCount) {
        this.itemWidthRes = itemWidthRes;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || spanCount < 2) {
            return;
        }
        int itemWidth = view.getResources().getDimensionPixelSize(itemWidthRes);
        int room = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - spanCount * itemWidth;
        int gap = Math.max(0, room / (spanCount - 1));
        int column = position % spanCount;
        outRect.left = column * gap / spanCount;
        outRect.right = gap - (column + 1) * gap / spanCount;
        outRect.top = position >= spanCount ? gap : 0;
    }
}
