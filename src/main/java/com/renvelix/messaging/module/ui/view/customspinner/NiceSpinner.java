package com.renvelix.messaging.module.ui.view.customspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field showing the chosen item of a list; a tap opens the list in a pop-up. The first item
 * is chosen when the items are set.
 */
public class NiceSpinner extends AppCompatTextView {
    public final List<String> items = new ArrayList<>();
    public int selectedIndex = -1;
    public AdapterView.OnItemClickListener onItemSelectedListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showList());
    }

    public void setItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        select(items.isEmpty() ? -1 : 0);
    }

    public void setOnItemSelectedListener(AdapterView.OnItemClickListener listener) {
        onItemSelectedListener = listener;
    }

    public String getmSelectedContent() {
        return selectedIndex < 0 ? "" : items.get(selectedIndex);
    }

    public void select(int index) {
        selectedIndex = index;
        setText(getmSelectedContent());
    }

    public void showList() {
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            select(position);
            popup.dismiss();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemClick(parent, view, position, id);
            }
        });
        popup.show();
    }
}
