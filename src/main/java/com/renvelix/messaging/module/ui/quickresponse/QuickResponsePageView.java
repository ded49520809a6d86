/*
 * Shows one page of quick reply texts in a list and passes the chosen reply to a callback supplied
 * by the caller. After inflation, onFinishInflate finds the list and creates a ResponseAdapter.
 * setPageType with type 0 adds a settings row above the items, and setQRArray or setResponses fill
 * the adapter from a String array. Each row splits its entry on "--" to show the label, and a tap
 * sends the value part through the outer inputListener. Methods that touch listView or adapter
 * need onFinishInflate to have run first.
 */
package com.renvelix.messaging.module.ui.quickresponse;

import app.analytics.EventTracker;
import app.support.ResultCallback;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;

import emoji.EmojiEnvironment;

@SuppressWarnings("unused")
public class QuickResponsePageView extends LinearLayout implements QuickResponseContainer.ResponsePage {
    public ListView listView;
    public ResponseAdapter adapter;
    public ResultCallback inputListener;
    public int pageType, textColor;

    public QuickResponsePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        listView = findViewById(R.id.qr_list);
        adapter = new ResponseAdapter();
    }

    /**
     * 在 ListView 顶部添加设置项, 点击打开设置页面
     */
    public final void addFooterView() {
        // Inflated without a parent, so its layout params come from the ListView when it is added.
        // Tapping it opens QuickResponseSettingsActivity with FLAG_ACTIVITY_NEW_TASK, which
        // Android requires when the starting context is not an Activity.
        View footerView = ((LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.quick_response_footer, null, false);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(getContext(), QuickResponseSettingsActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                safedk_Context_startActivity(getContext(), it);
            }
        });

        TextView responseTV = footerView.findViewById(R.id.response);
        responseTV.setText(R.string.edit_response);
        // Added with addHeaderView, so the row sits above the responses but outside the adapter,
        // and only its own click listener handles taps on it.
        listView.addHeaderView(footerView);
    }

    /**
     * Logs a fixed debug line, then starts the activity; a null intent is skipped without starting
     * anything.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Returns true when the list is not at its very top: either the first visible row is past
     * position 0, or row 0 is partly scrolled off. For example, first visible position 0 with a
     * top of -12 px returns true. An empty adapter, or a list with no laid-out children yet,
     * reports false.
     */
    public boolean isListScrolled() {
        //判断qr 是否滚动过了
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        if (listView.getChildCount() == 0) {
            return false;
        }
        return listView.getFirstVisiblePosition() != 0
                || listView.getChildAt(0).getTop() < 0;
    }

    public void setPageType(int type) {
        this.pageType = type;
        // Only type 0 gets the settings header, and each call with 0 adds another header row.
        if (type == 0) {
            addFooterView();
        }
    }

    public void setQRArray(String[] qr) {
        // Unlike setResponses, this accepts null, after which the adapter reports zero rows, and
        // it reattaches the adapter to the list.
        adapter.setResponses(qr);
        listView.setAdapter(adapter);
    }

    @Override
    public void setResponses(String[] responses) {
        // A null array is ignored and the current rows stay; otherwise the data is swapped and the
        // list is redrawn.
        if (responses != null) {
            adapter.setResponses(responses);
            adapter.notifyDataSetChanged();
        }
    }

    public int getPageType() {
        return pageType;
    }

    public void setInputActionListener(ResultCallback inputListener) {
        this.inputListener = inputListener;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public static class ViewHolder {
        public TextView textView;
    }

    @SuppressWarnings("FieldCanBeLocal")
    public final class ResponseAdapter extends BaseAdapter {

        public String[] responses;

        @Override
        public int getCount() {
            return responses == null ? 0 : responses.length;
        }

        @Override
        public Object getItem(int position) {
            return responses == null ? null : responses[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Recycled rows carry their ViewHolder in the tag, so findViewById runs only once for
            // each row that is created.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(getContext()).inflate(R.layout.quick_response_item, null, false);
                viewHolder.textView = view.findViewById(R.id.response);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Entries may be stored as "value--label"; the part after "--" is shown
            final String response = (String) getItem(position);
            String responseText = response;
            if (response != null) {
                String[] array = response.split("--");
                if (array.length == 2) {
                    responseText = array[1];
                }
            }
            viewHolder.textView.setText(responseText);
            // The listener reads inputListener at tap time, so a callback set after binding still
            // receives taps. Only an exact two-part split yields the value: "ok--Okay" shows
            // "Okay" and sends "ok", while "a--b--c" has three parts and is shown and sent
            // unchanged. The event is logged only when a callback exists.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (inputListener != null) {
                        String text = response;
                        if (response != null) {
                            String[] array = response.split("--");
                            if (array.length == 2) {
                                text = array[0];
                            }
                        }
                        EventTracker.logEvent("click_swiftmessage");
                        inputListener.onResult(EmojiEnvironment.ActionKind.RESPONSE, text);
                    }
                }
            });
            return view;
        }

        public void setResponses(String[] responses) {
            this.responses = responses;
        }
    }
}
