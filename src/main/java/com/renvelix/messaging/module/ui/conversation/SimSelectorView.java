package com.renvelix.messaging.module.ui.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.renvelix.messaging.data.bean.SubscriptionListData;
import com.welrovan.overlay.R;

/**
 * The list of the conversation's SIMs shown under the compose box; a tap picks one.
 */
public class SimSelectorView extends FrameLayout {

    public ListView simList;

    public SimSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        simList = findViewById(R.id.sim_list);
    }

    public void bind(SubscriptionListData data, final int itemLayout,
            final Consumer<SubscriptionListData.SubscriptionListEntry> onPicked) {
        simList.setAdapter(new ArrayAdapter<SubscriptionListData.SubscriptionListEntry>(getContext(), itemLayout,
                data.getActiveSubscriptionEntriesExcludingDefault()) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                SimSelectorItemView item = convertView instanceof SimSelectorItemView
                        ? (SimSelectorItemView) convertView
                        : (SimSelectorItemView) LayoutInflater.from(getContext()).inflate(itemLayout, parent, false);
                item.bind(getItem(position));
                return item;
            }
        });
        simList.setOnItemClickListener((parent, view, position, id) ->
                onPicked.accept((SubscriptionListData.SubscriptionListEntry) parent.getItemAtPosition(position)));
    }
}
