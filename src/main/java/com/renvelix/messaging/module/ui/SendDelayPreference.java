/*
 * Shows a settings row whose right-hand label reflects a stored send-delay choice, and opens a
 * single-choice dialog to change it. The choice is an int kept under "pref_int_send_delay" in the
 * app preferences; the dialog only produces 0 to 6, and each value doubles as the row index into
 * the send_delay_entries string array. Binding reads the stored value to set the label, and a
 * click on the row opens the dialog. Tapping a row only moves the radio mark and a pending value;
 * OK then logs that value, updates the label and saves it.
 */
package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.welrovan.overlay.R;

import app.analytics.EventTracker;
import app.core3.AppHolder;
import app.lifecycle.BubbleThemeHelper;

/**
 * Preference for setting the MMS/SMS send delay.
 */
public class SendDelayPreference extends Preference {
    /**
     * Kept from the constructor because the dialog and string lookups run later, outside any
     * binding call.
     */
    public final Context context;
    /**
     * Root view of the bound row; it is null until the first bind, which is why applyTheme checks
     * it before setting alpha.
     */
    public View item;
    public TextView titleText;
    public TextView thresholdText;

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        titleText = (TextView) holder.findViewById(android.R.id.title);
        TextView summaryView = (TextView) holder.findViewById(android.R.id.summary);
        thresholdText = (TextView) holder.findViewById(R.id.tv_threshold);
        BubbleThemeHelper.getInstance().applyTextColor(titleText, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(summaryView, "themes_secondary_color");
        BubbleThemeHelper.getInstance().applyTextColor(thresholdText, "themes_stair_color");

        String[] delayTime = context.getResources().getStringArray(R.array.send_delay_entries);
        // Passing false keeps a plain rebind from logging an analytics event; only a confirmed
        // dialog choice logs.
        updateDelay(delayTime, getDelay(), false);

        item = holder.itemView;
        item.setOnClickListener(v -> onItemClick(v));
        applyTheme();
    }

    public SendDelayPreference(Context context) {
        this(context, null);
    }

    public SendDelayPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendDelayPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This layout must contain tv_threshold, or thresholdText stays null after binding and the
        // label is never shown.
        setLayoutResource(R.layout.preference_convert_sms_to_mms);
        this.context = context;
    }

    /**
     * Values 1 to 6 pick the entry at that index, and any other value, including 0 and negatives,
     * falls back to entry 0, so the array needs at least seven entries. With log set, the same
     * out-of-range values are reported as 0; for example, delay 9 logs "delaytime" 0.
     */
    public final void updateDelay(String[] delayTime, int delay, boolean log) {
        String delayLabel = delayTime[0];
        switch (delay) {
            case 1:
                delayLabel = delayTime[1];
                break;
            case 2:
                delayLabel = delayTime[2];
                break;
            case 3:
                delayLabel = delayTime[3];
                break;
            case 4:
                delayLabel = delayTime[4];
                break;
            case 5:
                delayLabel = delayTime[5];
                break;
            case 6:
                delayLabel = delayTime[6];
                break;
        }
        if (log) {
            int finalTime = 0;
            if (1 <= delay && delay <= 6) {
                finalTime = delay;
            }
            Bundle b = new Bundle();
            b.putInt("delaytime", finalTime);
            EventTracker.logEventWithParams("delaysms_set", b);
        }
        // This can run before any bind, when the label view does not exist yet.
        if (thresholdText != null) {
            thresholdText.setText(delayLabel);
        }
    }

    public void applyTheme() {
        BubbleThemeHelper.getInstance().resetTextView(titleText);
        BubbleThemeHelper.getInstance().resetTextView(thresholdText);
        BubbleThemeHelper.getInstance().applyNeutralBackground(item);
        if (item != null) {
            // Disabled rows are dimmed to 30% opacity rather than hidden.
            item.setAlpha(isEnabled() ? 1f : 0.3f);
        }
    }

    public static long getDelayMillis() {
        // Treats the stored value as seconds, so a stored 3 returns 3000; the product is computed
        // as an int and then widened to long.
        return getDelay() * 1000;
    }

    public static int getDelay() {
        // Defaults to 0 when nothing has been saved, which maps to entry 0.
        return AppHolder.getInstance().getPreferences().getInt("pref_int_send_delay", 0);
    }

    private void onItemClick(View v) {
        showDialog();
    }

    public static void onCancelClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    public final void showDialog() {
        final String[] items = context.getResources().getStringArray(R.array.send_delay_entries);
        final int oldValue = SendDelayPreference.getDelay();
        // Stored values outside 1 to 6 open the dialog with row 0 checked.
        int select = 0;
        switch (oldValue) {
            case 1:
                select = 1;
                break;
            case 2:
                select = 2;
                break;
            case 3:
                select = 3;
                break;
            case 4:
                select = 4;
                break;
            case 5:
                select = 5;
                break;
            case 6:
                select = 6;
                break;
        }
        // A one-element array lets the click lambdas change the pending value. It starts at
        // oldValue, so pressing OK without tapping a row saves the stored value unchanged.
        final int[] val = new int[]{oldValue};
        final DelayOptionAdapter adapter = new DelayOptionAdapter(items);
        adapter.setSelected(select);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.settings_convert_sms_to_mms_title)
                .setSingleChoiceItems(adapter, select, (dialog, which) -> onChoiceSelected(adapter,
                        val, dialog, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> onCancelClick(dialog, which))
                .setPositiveButton(R.string.common_dialog_okay, (dialog, which) -> onPositiveClick(
                        items, val, dialog, which));
        final AlertDialog dialog = builder.create();
        dialog.show();
        // getButton only returns buttons once the dialog has been shown, hence this runs after
        // show().
        Button cancelButton =
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancelButton != null) {
            cancelButton.setTextColor(context.getResources().getColor(R.color.dialog_cancel));
        }
    }

    /**
     * Row positions 1 to 6 become the same pending value, and any other position becomes 0;
     * nothing is saved until OK is pressed.
     */
    public static void onChoiceSelected(
            final DelayOptionAdapter adapter,
            final int[] val, final DialogInterface dialog, final int which) {

        // Moves the radio mark first, so the list reflects the tap while the dialog stays open
        // until a button is pressed.
        DelayOptionAdapter.select(adapter, which);
        int nextValue = 0;
        switch (which) {
            case 1:
                nextValue = 1;
                break;
            case 2:
                nextValue = 2;
                break;
            case 3:
                nextValue = 3;
                break;
            case 4:
                nextValue = 4;
                break;
            case 5:
                nextValue = 5;
                break;
            case 6:
                nextValue = 6;
                break;
        }
        val[0] = nextValue;
    }

    private void onPositiveClick(
            String[] items, int[] val, DialogInterface dialog, int which) {
        // The label is refreshed and the event logged before the value is persisted; both steps
        // use the same pending value.
        updateDelay(items, val[0], true);
        saveDelay(val[0]);
        dialog.dismiss();
    }

    public final void saveDelay(int delay) {
        AppHolder.getInstance().getPreferences().putInt("pref_int_send_delay", delay);
    }

    /**
     * Feeds the dialog's rows from the entries array and checks the radio button of the one row
     * whose position equals selected.
     */
    public static class DelayOptionAdapter extends BaseAdapter {
        public final String[] entries;
        public int selected;

        public DelayOptionAdapter(final String[] entries) {
            this.entries = entries;
        }

        @Override
        public int getCount() {
            return entries.length;
        }

        @Override
        public Object getItem(int position) {
            return entries[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            ViewHolder viewHolder;

            // New rows are inflated once and tagged with a ViewHolder; recycled rows reuse the
            // tagged views instead of looking them up again.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_converst_sms_to_mms_list, parent, false);
                view.setTag(viewHolder);

                //now init UI.
                ViewHolder.setContent(viewHolder, (TextView) view.findViewById(R.id.tv_content));
                ViewHolder.setRadio(viewHolder, (RadioButton) view.findViewById(R.id.rb_choice));
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            String entry = entries[position];
            ViewHolder.getContent(viewHolder).setText(entry);
            ViewHolder.getRadio(viewHolder).setChecked(position == selected);
            return view;
        }

        public static void select(DelayOptionAdapter adapter, int position) {
            adapter.setSelected(position);
        }

        public final void setSelected(int selected) {
            this.selected = selected;
            // Redraws the visible rows so the previously checked radio button clears.
            notifyDataSetChanged();
        }

        public static class ViewHolder {
            public TextView content;
            public RadioButton radio;

            private ViewHolder() {

            }

            public static RadioButton getRadio(ViewHolder holder) {
                return holder.radio;
            }

            /**
             * Returns the argument so that the call can also be used as a value.
             */
            public static RadioButton setRadio(ViewHolder holder, RadioButton radio) {
                holder.radio = radio;
                return radio;
            }

            public static TextView getContent(ViewHolder holder) {
                return holder.content;
            }

            public static TextView setContent(ViewHolder holder, TextView content) {
                holder.content = content;
                return content;
            }
        }
    }
}
