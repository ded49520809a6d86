// Stand-in for the FlowHelper tab library's label flow layout (not served): one view per adapter item, clicks and long clicks handed to the adapter.
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import flow.LabelItemAdapter;

public class LabelFlowLayout extends LinearLayout {
    private LabelItemAdapter<Object> adapter;

    public LabelFlowLayout(Context context) {
        this(context, null);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public LabelItemAdapter<?> getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(LabelItemAdapter<?> labelAdapter) {
        adapter = (LabelItemAdapter<Object>) labelAdapter;
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getData().size(); i++) {
            final int position = i;
            View view = inflater.inflate(adapter.getLayoutId(), this, false);
            adapter.bindView(view, adapter.getData().get(i), i);
            view.setOnClickListener(v -> adapter.onItemClick(v, adapter.getData().get(position), position));
            view.setOnLongClickListener(v -> {
                adapter.onItemLongClicked(v, adapter.getData().get(position), position);
                return true;
            });
            addView(view);
        }
    }
}
