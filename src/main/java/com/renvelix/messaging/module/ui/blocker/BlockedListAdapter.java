/*
 * Shows blocked items in a RecyclerView. Callers fill the shared items list through addItems, and
 * onCreateViewHolder inflates one BlockedListItemView per row. onBindViewHolder hands the entity
 * at that position to the holder, then applies a neutral background to the row. Each holder sends
 * content clicks to onItemClick and side-menu clicks to onSideMenuClick, looking up the adapter's
 * listener when the click fires. The listener must be set before rows are bound, because bind only
 * attaches click handlers when a listener exists.
 */
package com.renvelix.messaging.module.ui.blocker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.BubbleThemeHelper;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.blocker.data.BlockedItemEntity;
import com.renvelix.messaging.module.ui.conversation.list.BlockedListItemView;

import java.util.ArrayList;
import java.util.List;

public class BlockedListAdapter extends RecyclerView.Adapter<BlockedListAdapter.BlockedItemViewHolder> {
    /**
     * Callbacks that the row views forward to; each receives the entity bound to the row that was
     * tapped.
     */
    public interface BlockedItemListener {


        /**
         * Event raised on side menu button click
         *
         * @param entity The blocked item entity
         * @param action The side menu action that was clicked
         */
        void onSideMenuClick(BlockedItemEntity entity,
                             BlockedListItemView.SideMenuAction action);

        void onItemClick(BlockedItemEntity item);
    }

    /**
     * Backing data that getItemCount and onBindViewHolder read by position; because it is public,
     * any outside change needs a matching notify call to keep the rows in step.
     */
    public final List<BlockedItemEntity> items = new ArrayList<BlockedItemEntity>();
    public BlockedItemListener listener;

    /**
     * Add items to the adapter
     *
     * @param newItems The list of new items to append
     */
    public void addItems(final List<BlockedItemEntity> newItems) {
        // A null list is ignored. Otherwise the entries are appended after the existing ones,
        // duplicates included, and every row is redrawn.
        if (newItems == null) return;
        items.addAll(newItems);
        notifyDataSetChanged();
    }
    /**
     * Only empties the backing list; rows on screen refresh when a later notify call runs, such as
     * the one in addItems.
     */
    public void clearItems() {
        items.clear();
    }

    @Override
    public void onBindViewHolder(final BlockedItemViewHolder viewHolder,
                                 final int position) {
        final BlockedItemEntity itemEntity = items.get(position);
        viewHolder.bind(itemEntity);
        // Runs on every bind, so a recycled row gets the neutral background again whatever it
        // showed before.
        BubbleThemeHelper.getInstance().applyNeutralBackground(viewHolder.itemView);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BlockedItemViewHolder onCreateViewHolder(final ViewGroup parent,
                                                                 final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The cast requires the layout's root view to be a BlockedListItemView; passing false for
        // attachToRoot leaves adding the view to the RecyclerView.
        final BlockedListItemView itemView = (BlockedListItemView) inflater
                .inflate(R.layout.block_list_item_view, parent, false);
        return new BlockedItemViewHolder(itemView);
    }


    public void setListener(final BlockedItemListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessor that the inner holder calls with BlockedListAdapter.this, so a click sees
     * the listener that is current when it fires.
     */
    public static BlockedItemListener getListener(BlockedListAdapter instance) {
        return instance.listener;
    }

    public class BlockedItemViewHolder extends RecyclerView.ViewHolder {
        public final BlockedListItemView listItemView;


        public BlockedItemViewHolder(final BlockedListItemView view) {
            super(view);
            this.listItemView = view;

        }

        /**
         * Side menu button click handler
         * @param entity The entity
         */

            private void handleSideMenuClick(final BlockedItemEntity entity,
                                             final View view) {
                // Maps the tapped view's id: iv_swipe_delete gives MENU_DELETE, and any other id
                // gives MENU_RESTORE.
                BlockedListItemView.SideMenuAction sideMenuAction = BlockedListItemView.SideMenuAction.MENU_DELETE;
                if (view.getId() == R.id.iv_swipe_delete) {
                    sideMenuAction = BlockedListItemView.SideMenuAction.MENU_DELETE;
                } else {
                    sideMenuAction = BlockedListItemView.SideMenuAction.MENU_RESTORE;
                }

                getListener(BlockedListAdapter.this).onSideMenuClick(entity, sideMenuAction);
            }



        /**
         * The click handlers capture this entity, so a recycled holder reports the entity from its
         * latest bind; if no listener is set at bind time, no handlers are attached.
         */
        public void bind(final BlockedItemEntity entity) {
            // Bind the view to the blocked item entity
            listItemView.bind(entity);

            // Setup click listeners
            if (getListener(BlockedListAdapter.this) != null) {
                // Setup click listener for the content view
                listItemView.getContentView().setOnClickListener(
                        (view) -> handleContentClick(entity, view));

                listItemView.setOnSideMenuClickListener( (view) -> handleSideMenuClick(entity, view));
            }
        }

        private void handleContentClick(BlockedItemEntity entity, View view) {
            getListener(BlockedListAdapter.this).onItemClick(entity);
        }

    }
}
