/*
 * A custom ViewGroup that shows a selection action bar with four fixed actions and a "more" item
 * that opens a PopupMenu. initMenu builds the items, the more item and its popup, stores the
 * listener and makes the bar visible; onLayout and getItem2 depend on the moreItem it creates. A
 * tap on a fixed item calls listener.onMenuItemClick, and a popup entry calls onPopupItemSelected
 * with that entry's menu id. reset removes the views, hides the bar and drops the listener, so the
 * next initMenu builds everything again.
 */
package com.renvelix.messaging.module.ui.conversation.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;

import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bottommenu.MenuItemView;

public class ConversationBottomMenuBar extends ViewGroup {

    public interface MenuItemListener {
        void onMenuItemClick(int action);

        void onPopupItemSelected(int action);
    }

    public List<MenuItemView> items;
    public MenuItemView moreItem;
    public PopupMenu morePopupMenu;
    public MenuItemListener listener;

    public ConversationBottomMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        // The bar consumes touches on its empty space instead of passing them up to its parent.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return consumeTouch(v, event);
            }
        });
    }

    private int getTotalWidthOfMenuItems() {
        int totalWid = 0;
        for (MenuItemView item : getVisibleItems()) {
            totalWid += item.getMeasuredWidth();
        }
        return totalWid;
    }

    public final void addMenuItems() {
        // Item ids 0 to 3 match the list indexes, which getItem2 relies on when it calls
        // items.get.
        items = new ArrayList();
        items.add(new MenuItemView(getContext(), 0, R.drawable.menu_item_action_star, R.string.action_collect));
        items.add(new MenuItemView(getContext(), 1, R.drawable.menu_item_action_forward, R.string.message_context_menu_forward_message));
        items.add(new MenuItemView(getContext(), 2, R.drawable.menu_item_action_copy, com.android.ex.chips.R.string.chips_action_copy));
        items.add(new MenuItemView(getContext(), 3, R.drawable.menu_item_action_delete, R.string.action_delete));
        for (final MenuItemView item : items) {
            final MenuItemView finalItem = item;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(finalItem, v);
                }
            });
            addView(item);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getVisibility() != GONE) {
            List<MenuItemView> visibleItems = getVisibleItems();
            //（总宽 - 菜单项总宽） / （菜单项个数 + 2）
            int horizontalMargin = (((r - l) - (getTotalWidthOfMenuItems() + moreItem.getMeasuredWidth())) / (visibleItems.size() + 2));
            // For example, at width 1080 with four visible items and a more item each 150 wide,
            // the margin is (1080 - 750) / 6 = 55. That places items at 55, 260, 465 and 670 and
            // the more item at 875 to 1025, leaving 55 on the right.
            int left = horizontalMargin;
            Iterator iterator = visibleItems.iterator();
            while (iterator.hasNext()) {
                MenuItemView item = (MenuItemView) iterator.next();
                // Each item is centred vertically in the bar.
                int top = (getMeasuredHeight() - item.getMeasuredHeight()) / 2;
                item.layout(left, top, left + item.getMeasuredWidth(), top + item.getMeasuredHeight());
                left = item.getRight() + horizontalMargin;
            }
            //最后菜单项
            int top2 = (getMeasuredHeight() - moreItem.getMeasuredHeight()) / 2;
            moreItem.layout(left, top2, left + moreItem.getMeasuredWidth(), top2 + moreItem.getMeasuredHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first so that their measured widths are ready for onLayout.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setItemEnabled(int menuItemId, boolean enabled) {
        MenuItemView item = getItem2(menuItemId);
        if (item != null) {
            item.setEnabled(enabled);
        }
    }

    public void setMenuItemVisible(int menuItemId, boolean visible) {
        // This affects only popup entries, not bar items, and does nothing before initMenu.
        if (this.morePopupMenu != null) {
            MenuItem item = this.morePopupMenu.getMenu().findItem(menuItemId);
            if (item != null) {
                item.setVisible(visible);
            }
        }
    }

    public final MenuItemView getItem2(int menuItemId) {
        // -1 is the id of the "more" item
        if (menuItemId == -1) {
            return moreItem;
        }
        // Before initMenu or after reset, the list is empty or null. Once the list is filled, an
        // id other than -1 or 0 to 3 makes get throw IndexOutOfBoundsException.
        if (items == null || items.isEmpty()) {
            return null;
        }
        return items.get(menuItemId);
    }

    public void initMenu(MenuItemListener listener) {
        // Calling this again while the bar is shown does nothing, so no duplicate views are added
        // and the listener is not replaced.
        if (!hasVisibleItems()) {
            this.listener = listener;
            addMenuItems();
            moreItem = new MenuItemView(getContext(), -1, R.drawable.menu_item_action_more, R.string.more);
            this.morePopupMenu = new PopupMenu(getContext(), this.moreItem);
            this.moreItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMorePopup(v);
                }
            });
            this.morePopupMenu.getMenuInflater().inflate(R.menu.conversation_fragment_select_bottom_menu, this.morePopupMenu.getMenu());
            // Every popup entry forwards through onPopupMenuItemClick.
            for (int i = 0; i < this.morePopupMenu.getMenu().size(); i++) {
                this.morePopupMenu.getMenu().getItem(i).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        return onPopupMenuItemClick(item);
                    }
                });
            }
            addView(this.moreItem);
            requestLayout();
            setVisibility(VISIBLE);
        }
    }

    public void reset() {
        if (items != null) {
            items.clear();
        }
        // This removes the more item's view too, while the moreItem field keeps its object until
        // initMenu replaces it. GONE makes hasVisibleItems false.
        removeAllViews();
        setVisibility(GONE);
        listener = null;
    }

    public static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    private void showMorePopup(View view) {
        this.morePopupMenu.show();
    }

    private void onItemClicked(MenuItemView item, View view) {
        dispatchItemClick(item.getId());
    }

    public boolean dispatchItemClick(int index) {
        this.listener.onMenuItemClick(index);
        return true;
    }

    public boolean hasVisibleItems() {
        // The bar must also be VISIBLE, so a hidden bar counts as empty for initMenu.
        return items != null && !items.isEmpty() && getVisibility() == VISIBLE;
    }

    @NonNull
    private List<MenuItemView> getVisibleItems() {
        List<MenuItemView> visibleItems = new ArrayList();
        if (items != null) {
            for (MenuItemView item : items) {
                // Hidden items are left out of both the spacing sum and the layout. moreItem is
                // not in items and is always laid out last.
                if (item.isVisible()) {
                    visibleItems.add(item);
                }
            }
        }
        return visibleItems;
    }

    public boolean onPopupMenuItemClick(MenuItem item) {
        this.listener.onPopupItemSelected(item.getItemId());
        return true;
    }
}
