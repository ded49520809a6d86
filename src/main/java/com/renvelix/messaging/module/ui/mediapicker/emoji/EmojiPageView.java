/*
 * Shows emoji in a vertically scrolling grid where category headers (view type 0) fill a whole row
 * and each emoji takes one cell, all held in one flat entry list inside the adapter. The host
 * supplies entries through setEmojiMultiItemList, and addRecentCategory adds or refreshes a
 * recents block at the front of that list. Tapping an emoji sends it to inputActionListener,
 * records it with recentManager and asks emojiView to refresh its pages. PageScrollListener
 * reports the first visible entry back to emojiView, and ignoreScroll, set by stopTrackingScroll
 * and cleared by attachScrollListener, silences those reports. onFinishInflate must have run
 * before the adapter-based methods do anything.
 */
package com.renvelix.messaging.module.ui.mediapicker.emoji;

import emoji.CodePointUtils;
import emoji.EmojiUtils;
import emoji.EmojiEnvironment;
import app.support.ResultCallback;
import app.lifecycle.BubbleThemeHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import theme.UpdateListener;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconView;

import java.util.ArrayList;
import java.util.List;

public class EmojiPageView extends LinearLayout {
    public EmojiView emojiView;
    public EmojiView.RecentManager recentManager = null;
    public ResultCallback inputActionListener;
    public UpdateListener bottomBarListener;
    public int emojiColor;
    public EmojiView.ScrollListener externalScrollListener;
    public boolean ignoreScroll = false;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public PageScrollListener scrollListener;
    public EmojiAdapter adapter;

    /**
     * Does nothing until onFinishInflate has created layoutManager; reached through
     * postScrollToOffset.
     */
    private void scrollToOffset(int position, int offset) {
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    public EmojiPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.emoji_gridview);
        int column = getResources().getInteger(R.integer.emojiview_column);
        layoutManager = new GridLayoutManager(getContext(), column);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        scrollListener = new PageScrollListener();
        attachScrollListener();
        // The adapter is set after the layout manager so that onAttachedToRecyclerView finds the
        // GridLayoutManager and installs the header span lookup.
        adapter = new EmojiAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void attachScrollListener() {
        ignoreScroll = false;
        if (recyclerView != null) {
            // Removing first keeps the listener from being registered twice, since
            // stopTrackingScroll removes it only when a scroll was in progress.
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    public void scrollToEmoji(String category) {
        if (adapter != null) {
            String title = category;
            // The probe category carries only the title, and the lookup goes through List.indexOf,
            // so it matches by the entry's equals; an index of -1 leaves the scroll position
            // unchanged.
            EmojiView.EmojiCategory object = new EmojiView.EmojiCategory();
            object.title = title;
            int index = adapter.indexOfItem(object);
            if (index != -1 && layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(index, 0);
            }
        }
    }

    public void setOnBottomBarListener(UpdateListener onBottomBarListener) {
        this.bottomBarListener = onBottomBarListener;
    }

    public void setOnScrollListener(EmojiView.ScrollListener scrollListener) {
        this.externalScrollListener = scrollListener;
    }

    public void setEmojiMultiItemList(List<EmojiView.EmojiEntry> entries) {
        if (adapter != null) {
            // Replaces every entry and redraws the whole grid, since setItems itself does not
            // notify.
            adapter.setItems(entries);
            adapter.notifyDataSetChanged();
        }
    }

    public void setEmojiColor(int emojiColor) {
        this.emojiColor = emojiColor;
    }

    public void setEmojiView(EmojiView emojiView) {
        this.emojiView = emojiView;
    }

    public void setInputActionListener(ResultCallback inputActionListener) {
        this.inputActionListener = inputActionListener;
    }

    public void setRecentManager(EmojiView.RecentManager recentManager) {
        this.recentManager = recentManager;
    }

    /**
     * Needs a non-null recentManager and adapter, so setRecentManager and inflation must come
     * first; it returns early when the grid or the recents list is empty.
     */
    public void addRecentCategory() {
        List<EmojiView.EmojiEntry> items = adapter.getItems();
        if (items.isEmpty()) {
            return;
        }
        List<String> recents = recentManager.getRecents();
        if (recents.isEmpty()) {
            return;
        }

        // Each recent string becomes an item tagged with the localized recent category name.
        String recentCategoryName = getContext().getString(R.string.emoji_category_recent);
        List<EmojiView.EmojiItem> emojiItemList = new ArrayList<>();
        for (String emoji : recents) {
            EmojiView.EmojiItem emojiItem = new EmojiView.EmojiItem();
            emojiItem.categoryName = recentCategoryName;
            emojiItem.emoji = emoji;
            emojiItemList.add(emojiItem);
        }

        EmojiView.EmojiEntry firstEntry = items.get(0);
        // If the list already starts with the recents header, its old children are swapped for the
        // new ones; for example [Recent, a, b, People, …] with recents [c, a] becomes [Recent,
        // People, …] and then [Recent, c, a, People, …].
        if (isRecentCategory(firstEntry.getValue())) {
            // A first entry whose value matches but is not a category leaves the list unchanged.
            if (firstEntry instanceof EmojiView.EmojiCategory) {
                EmojiView.EmojiCategory category = (EmojiView.EmojiCategory) firstEntry;
                List<EmojiView.EmojiEntry> children = new ArrayList<>();
                children.addAll(category.getItems());
                adapter.removeItems(children);
                children.clear();

                category.setItems(emojiItemList);
                children.addAll(category.getItems());
                // Index 1 puts the new children directly after the existing header.
                adapter.insertItems(1, children);
                adapter.notifyDataSetChanged();
            }
        } else {
            // No recents block yet, so a new header followed by its items is put at index 0.
            List<EmojiView.EmojiEntry> children = new ArrayList<>();
            EmojiView.EmojiCategory category = new EmojiView.EmojiCategory();
            category.title = recentCategoryName;
            category.setItems(emojiItemList);
            children.add(category);
            children.addAll(category.getItems());
            adapter.insertItems(0, children);
            adapter.notifyDataSetChanged();
        }
    }

    public final boolean isRecentCategory(String value) {
        // Compares against the localized resource string, so the match follows the current locale.
        return getContext().getString(R.string.emoji_category_recent).equals(value);
    }

    public final void updateEmojiView() {
        emojiView.refreshPages();
    }

    public void stopTrackingScroll() {
        // ignoreScroll is set even when the grid is idle, which stops the reports to emojiView
        // while keeping the listener attached; the external listener still gets onScrolled.
        ignoreScroll = true;
        if (recyclerView != null && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.stopScroll();
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    public void postScrollToOffset(int id, int offset) {
        if (recyclerView != null) {
            // Posting runs the scroll on a later turn of the message loop, after work already
            // queued such as a layout pass.
            recyclerView.post(() -> scrollToOffset(id, offset));
        }
    }

    public final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Headers and emoji share one list, so positions here are adapter positions in the grid.
         */
        public List<EmojiView.EmojiEntry> items = new ArrayList<>();

        public EmojiView.EmojiEntry getItem(int position) {
            // Out-of-range positions yield null, which covers the -1 that
            // findFirstVisibleItemPosition returns when nothing is laid out.
            if (position >= 0 && position < items.size()) {
                return items.get(position);
            }
            return null;
        }

        public void setItems(List<EmojiView.EmojiEntry> list) {
            // Copies into the existing list so the reference handed out by getItems stays the live
            // list.
            items.clear();
            items.addAll(list);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // A header takes getSpanCount cells so it fills its own row; with, say, 8
                        // columns a header spans 8 and each emoji 1.
                        return isHeaderPosition(position) ? gridLayoutManager.getSpanCount() : 1;
                    }
                });
            }
        }

        // View type 0 is a category header, spanning the whole row
        public final boolean isHeaderPosition(int position) {
            return getItemViewType(position) == 0;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it changes whenever entries are inserted or removed.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            EmojiView.EmojiEntry entry = items.get(position);
            // The entry's getType2 decides the view type; 0 means header and any other value an
            // emoji cell.
            return entry.getType2();
        }

        /**
         * Neither insertItems nor removeItems notifies; callers call notifyDataSetChanged, as
         * addRecentCategory does.
         */
        public void insertItems(int index, List<EmojiView.EmojiEntry> list) {
            items.addAll(index, list);
        }

        public void removeItems(List<EmojiView.EmojiEntry> list) {
            items.removeAll(list);
        }

        public int indexOfItem(EmojiView.EmojiCategory category) {
            return items.indexOf(category);
        }

        public List<EmojiView.EmojiEntry> getItems() {
            return items;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EmojiView.EmojiEntry entry = items.get(position);
            if (holder.getItemViewType() == 0) {
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                EmojiView.EmojiCategory item = (EmojiView.EmojiCategory) entry;
                viewHolder.headerView.setText(item.title);
            } else {
                IconViewHolder viewHolder = (IconViewHolder) holder;
                EmojiView.EmojiItem item = (EmojiView.EmojiItem) entry;
                String emoji = item.emoji;
                // style is still empty when passed to decodeWithVariant, so only the style number
                // goes in as text, for example "2" for style 2; style is then reassigned for
                // setEmojiId.
                String style = "";

                int type = EmojiUtils.getEmojiStyle();
                String value;
                try {
                    // A NumberFormatException from parsing sends the raw string to the view
                    // unchanged and leaves the emoji id empty.
                    CodePointUtils.parseCodePoint(emoji);
                    value = CodePointUtils.decodeWithVariant(emoji, style + type);
                    style = CodePointUtils.firstPart(emoji);
                } catch (NumberFormatException ignore) {
                    value = emoji;
                }
                EmojiconView emojiconView = viewHolder.emojiconView;
                emojiconView.setEmojiStyle(type);
                emojiconView.setEmojiId(style);
                emojiconView.setText(value);
                emojiconView.setTextColor(emojiColor);
                emojiconView.setTextSize(getResources().getInteger(R.integer.emoji_page_text_size));
                // The listener is replaced on each bind so it captures the emoji of the entry now
                // shown in this recycled cell.
                viewHolder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without an input listener the tap does nothing at all, including
                        // recording a recent.
                        if (inputActionListener != null) {
                            int type;
                            String value;
                            try {
                                type = CodePointUtils.parseCodePoint(emoji);
                                value = CodePointUtils.decodeCodePoints(emoji);
                            } catch (NumberFormatException ignore) {
                                // -4 marks an emoji that is passed on as plain text
                                value = emoji;
                                type = -4;
                            }
                            // Strings that fail to parse, or whose parse result is -4, are sent as
                            // text; any other parse result is sent as the numeric value.
                            if (type == -4) {
                                inputActionListener.onResult(EmojiEnvironment.ActionKind.EMOJI, value);
                            } else {
                                inputActionListener.onResult(EmojiEnvironment.ActionKind.EMOJI, type);
                            }

                            // Records the original entry string, not the decoded value, then asks
                            // the host to refresh its pages and the bottom bar to update.
                            recentManager.recordRecent(emoji);
                            updateEmojiView();
                            if (bottomBarListener != null) {
                                bottomBarListener.onUpdate();
                            }
                        }
                    }
                });
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.emoji_view_category_header, null, false);
                return new HeaderViewHolder(view);
            } else {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.emoji_icon, null, false);
                return new IconViewHolder(view);
            }
        }

        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            public final TextView headerView;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                headerView = itemView.findViewById(R.id.tv_header);
                // The header color is applied once when the holder is created, not on each bind.
                BubbleThemeHelper.getInstance().applyTextColor(headerView, "themes_stair_color");
            }
        }

        public class IconViewHolder extends RecyclerView.ViewHolder {
            public final EmojiconView emojiconView;

            public IconViewHolder(View itemView) {
                super(itemView);
                emojiconView = itemView.findViewById(R.id.icon);
            }
        }
    }

    public class PageScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only when scrolling settles and tracking is on is the first visible entry reported,
            // with its position and pixel offset, so emojiView can line up its other state.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !ignoreScroll) {
                int index = layoutManager.findFirstVisibleItemPosition();
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the
                // manager set in onFinishInflate.
                LinearLayoutManager lm = (LinearLayoutManager) EmojiPageView.this.recyclerView.getLayoutManager();
                View view = lm.getChildAt(0);
                if (view != null) {
                    // The first child's top is zero or negative while it is partly scrolled off; a
                    // top of -24 means 24 pixels are hidden above the grid.
                    int offset = view.getTop();
                    EmojiView.EmojiEntry item = adapter.getItem(index);
                    if (emojiView != null && item != null) {
                        emojiView.scrollToEmoji(item.getValue(), index, offset);
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int index = layoutManager.findFirstVisibleItemPosition();
            // dy of zero is skipped, which covers the zero-delta calls RecyclerView makes after a
            // layout, so the selected category changes only on real vertical movement.
            if (dy != 0 && !ignoreScroll) {
                EmojiView.EmojiEntry item = adapter.getItem(index);
                if (emojiView != null && item != null) {
                    emojiView.selectCategory(item.getValue());
                }
            }
            // The external listener gets every scroll callback, whatever the state of
            // ignoreScroll.
            if (externalScrollListener != null) {
                externalScrollListener.onScrolled(dx, dy);
            }
        }
    }
}
