/*
 * Wraps whatever adapter is passed to setAdapter in a HeaderFooterAdapter. The wrapper adds an
 * optional header row at position 0 and an optional footer row at the last position. While the
 * inner adapter has no items, it also adds an optional empty row between them. The wrapper reads
 * the header, footer and empty views live from the outer view's fields, so after changing them a
 * notify call is needed for the list to update.
 */
package com.renvelix.messaging.module.ui.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 对适配器进行包装, 以支持头部、尾部和空视图
 */
public class CustomRecyclerView extends RecyclerView {

    public View emptyView;
    public View headerView;
    public View footerView;
    public HeaderFooterAdapter wrapperAdapter;

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 刷新包装后的适配器
     */
    public void notifyAdapterChanged() {
        if (wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
    }

    public void addHeaderView(View headerView) {
        boolean hadHeader = this.headerView != null;
        this.headerView = headerView;

        // Call only after setAdapter with a non-null adapter, since that is where wrapperAdapter
        // is created. A first header is announced as a new row at position 0; a replacement
        // header is announced as a change of that row.
        if (hadHeader) {
            wrapperAdapter.notifyItemChanged(0);
        } else {
            wrapperAdapter.notifyItemInserted(0);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter != null) {
            wrapperAdapter = new HeaderFooterAdapter(adapter);
        }
        super.setAdapter(wrapperAdapter);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Like addHeaderView, this needs an earlier setAdapter with a non-null adapter. The full
        // refresh lets the empty row appear or vanish.
        wrapperAdapter.notifyDataSetChanged();
    }

    public class HeaderFooterAdapter extends Adapter<ViewHolder> {
        public final int TYPE_NORMAL = 0;
        public final int TYPE_HEADER = 1;
        public final int TYPE_FOOTER = 2;
        public final int TYPE_EMPTY = 3;

        public final Adapter innerAdapter;

        @SuppressWarnings("unchecked")
        public HeaderFooterAdapter(Adapter innerAdapter) {
            this.innerAdapter = innerAdapter;
            // Stable ids mean getItemId must give every row a distinct, lasting id. The fixed rows
            // use the three reserved values below.
            setHasStableIds(true);
        }

        @Override
        public int getItemCount() {
            int itemCount = innerAdapter.getItemCount();
            // Example: with header, footer and empty view set and an inner count of 0, there are 3
            // rows (header 0, empty 1, footer 2). With 5 inner items the empty row is dropped and
            // the count is 7.
            if (emptyView != null && itemCount == 0) {
                itemCount++;
            }
            if (headerView != null) {
                itemCount++;
            }
            if (footerView != null) {
                itemCount++;
            }
            return itemCount;
        }

        @Override
        public long getItemId(int position) {
            if (headerView != null && position == 0) {
                return Long.MIN_VALUE;
            }
            // The footer is tested against the wrapped count. With a header, a footer and 5 items,
            // position 6 is the footer.
            if (footerView != null && position == getItemCount() - 1) {
                return Long.MIN_VALUE + 1;
            }
            // While the inner adapter is empty, any position not taken by the header or footer is
            // the empty row.
            if (emptyView != null) {
                int count = innerAdapter.getItemCount();
                if (count == 0) {
                    return Long.MIN_VALUE + 2;
                }
            }
            return innerAdapter.getItemId(toInnerPosition(position));
        }

        @Override
        public int getItemViewType(int position) {
            if (headerView != null && position == 0) {
                return TYPE_HEADER;
            }
            if (footerView != null && position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            if (emptyView != null && innerAdapter.getItemCount() == 0) {
                return TYPE_EMPTY;
            }
            return innerAdapter.getItemViewType(toInnerPosition(position));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            // Fixed rows get their content as ready-made views, so nothing is bound into them.
            if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER || viewType == TYPE_EMPTY) {
                return;
            }
            final int innerPosition = toInnerPosition(position);
            //noinspection unchecked
            innerAdapter.onBindViewHolder(holder, innerPosition);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inner adapters must not use view types 1, 2 or 3. Those values are routed to the
            // fixed rows here and skipped in onBindViewHolder.
            if (viewType == TYPE_HEADER ) {
                return new FixedViewHolder(headerView);
            }
            if (viewType == TYPE_EMPTY) {
                return new FixedViewHolder(emptyView);
            }
            if (viewType == TYPE_FOOTER) {
                return new FixedViewHolder(footerView);
            }

            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        /**
         * Only the header shifts positions: the footer comes after all inner items, and the empty
         * row exists only when there are none. For example, with a header, list position 3 maps to
         * inner position 2.
         */
        public final int toInnerPosition(int listPosition) {
            if (headerView != null) {
                listPosition--;
            }

            return listPosition;
        }

        public class FixedViewHolder extends ViewHolder {
            public FixedViewHolder(View itemView) {
                super(itemView);

                // Replaces any layout params on the fixed view so it fills the list width and
                // wraps its height.
                LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(params);
            }
        }
    }
}
