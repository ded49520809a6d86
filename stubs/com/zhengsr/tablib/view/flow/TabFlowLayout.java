// Stand-in for the FlowHelper tab library's tab row (not served): one view per adapter item in a row; a tap selects it and hands the click on.
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.tab.TabConfig;
import navi.ItemClickAdapter;

public class TabFlowLayout extends LinearLayout {
    private ItemClickAdapter<Object> adapter;
    private int selected = -1;
    private boolean itemClickScroll;

    public TabFlowLayout(Context context) {
        this(context, null);
    }

    public TabFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @SuppressWarnings("unchecked")
    public void setup(TabConfig config, ItemClickAdapter<?> itemAdapter) {
        adapter = (ItemClickAdapter<Object>) itemAdapter;
        adapter.textId = config.getTextId();
        removeAllViews();
        selected = -1;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getData().size(); i++) {
            final int position = i;
            View view = inflater.inflate(adapter.getLayoutId(), this, false);
            adapter.onBindItem(view, adapter.getData().get(i), i);
            view.setOnClickListener(v -> {
                itemClickScroll = true;
                select(position);
                adapter.onItemClick(v, adapter.getData().get(position), position);
            });
            addView(view);
        }
        select(0);
    }

    private void select(int position) {
        if (adapter == null || position < 0 || position >= getChildCount() || position == selected) {
            return;
        }
        if (selected >= 0 && selected < getChildCount()) {
            adapter.onSelectedChanged(getChildAt(selected), false);
        }
        selected = position;
        adapter.onSelectedChanged(getChildAt(position), true);
    }

    public int getSelectedPosition() {
        return selected;
    }

    public boolean isItemClickScroll() {
        return itemClickScroll;
    }

    public void setItemClick(boolean itemClick) {
        itemClickScroll = itemClick;
    }

    public void setItemClickByOutside(int position) {
        select(position);
    }
}
