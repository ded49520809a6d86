/*
 * Shows the saved SMS-to-MMS threshold in a preference row and lets the user pick a new one from a
 * single-choice dialog. The value is an int under "pref_int_sms_threshold" in the store from
 * AppHolder.getInstance().started(), read with a default of -1. Stored values 1, 2 and 3 map to
 * the same positions in the threshold string array, and anything else maps to position 0.
 * onBindViewHolder captures the views, fills in the label and wires the row click to
 * showThresholdDialog. The dialog keeps the pending choice in a one-element array, which
 * onThresholdConfirmed shows and saves, while Cancel drops it.
 */
package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.content.DialogInterface;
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

import app.core3.AppHolder;
import app.lifecycle.BubbleThemeHelper;

import com.welrovan.overlay.R;

public class ConvertSms2MmsPreference extends Preference {

    /**
     * Kept to read resources and to build the dialog, which needs this context.
     */
    public final Context context;
    /**
     * Set in onBindViewHolder and null until the first bind, which is why updateThresholdText
     * checks it.
     */
    public TextView thresholdView;
    public View rootView;
    public TextView titleView;

    public ConvertSms2MmsPreference(Context context) {
        this(context, null);
    }

    public ConvertSms2MmsPreference(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvertSms2MmsPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout must contain tv_threshold for the current value to be shown.
        setLayoutResource(R.layout.preference_convert_sms_to_mms);

        this.context = context;

    }

    /**
     * Returns -1 when nothing was saved, and -1 selects the first array entry.
     */
    public static int getSmsThreshold() {
        return AppHolder.getInstance().started().getInt("pref_int_sms_threshold", -1);
    }

    /**
     * Maps the stored value to an array position: 2 shows thresholdList[2], while -1 or 7 shows
     * thresholdList[0]. A stored 3 needs an array of at least four entries.
     */
    public final void updateThresholdText(String[] thresholdList, int threshold) {
        String thresholdValue;
        switch (threshold) {
            case 1:
                thresholdValue = thresholdList[1];
                break;
            case 2:
                thresholdValue = thresholdList[2];
                break;
            case 3:
                thresholdValue = thresholdList[3];
                break;
            default:
                thresholdValue = thresholdList[0];
                break;
        }
        if (thresholdView != null) {
            thresholdView.setText(thresholdValue);
        }
    }

    public final void showThresholdDialog() {
        final String[] thresholdList = context.getResources().getStringArray(R.array.convert_sms_to_mms_threshold_list);
        final int threshold = getSmsThreshold();

        // Same mapping as updateThresholdText, so the checked radio matches the label on the row.
        int checkIndex = 0;

        switch (threshold) {
            case 1:
                checkIndex = 1;
                break;
            case 2:
                checkIndex = 2;
                break;
            case 3:
                checkIndex = 3;
                break;
            default:
                checkIndex = 0;
                break;

        }

        // A one-element array lets the click lambdas change the choice. It starts at the stored
        // value, so pressing OK without tapping a row saves that value again.
        final int[] selected = {threshold};
        final ThresholdAdapter checked = new ThresholdAdapter(thresholdList);
        // The adapter draws its own radio checks, so it needs the initial index as well as
        // setSingleChoiceItems.
        checked.setSelectedIndex(checkIndex);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.settings_convert_sms_to_mms_title)
                .setSingleChoiceItems(checked, checkIndex, (dInterface, which) -> onChoiceClicked(checked, selected, dInterface, which))
                .setNegativeButton(R.string.cancel, (dInterface, which) -> onNegativeClick(dInterface, which))
                .setPositiveButton(R.string.common_dialog_okay, (dInterface, which) -> onThresholdConfirmed(thresholdList, selected, dInterface, which))
                .create();
        // AlertDialog creates its buttons during show, so getButton is only called after it.
        dialog.show();
        Button cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancelButton != null) {
            cancelButton.setTextColor(context.getResources().getColor(R.color.dialog_cancel));
        }
    }

    /**
     * Maps a tapped row to the value to store. Row 0 gives -1, and tapping the third row (which 2)
     * sets selected[0] to 2. The dialog is not dismissed here, so nothing is saved until OK.
     */
    public static void onChoiceClicked(ThresholdAdapter checked, int[] selected, DialogInterface dialog, int which) {
        checked.setSelectedIndex(which);
        switch (which) {
            case 0:
                selected[0] = -1;
                break;
            case 1:
                selected[0] = 1;
                break;

            case 2:
                selected[0] = 2;
                break;
            case 3:
                selected[0] = 3;
                break;
            default:
                selected[0] = -1;
                break;
        }
    }

    public static void onNegativeClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    /**
     * Updates the label before saving and dismissing, so the row shows the new value as soon as
     * the dialog closes.
     */
    private void onThresholdConfirmed(String[] thresholdList, int[] selected, DialogInterface dialog, int which) {
        updateThresholdText(thresholdList, selected[0]);
        saveSmsThreshold(selected[0]);
        dialog.dismiss();
    }

    public void refreshTheme() {
        BubbleThemeHelper.getInstance().resetTextView(titleView);
        BubbleThemeHelper.getInstance().resetTextView(thresholdView);
        BubbleThemeHelper.getInstance().applyNeutralBackground(rootView);

        if (rootView != null) {
            // A disabled preference is dimmed to 30% opacity.
            rootView.setAlpha(isEnabled() ? 1.0f : 0.3f);
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder viewHolder) {
        super.onBindViewHolder(viewHolder);
        titleView = (TextView) viewHolder.findViewById(android.R.id.title);
        thresholdView = (TextView) viewHolder.findViewById(R.id.tv_threshold);
        TextView summaryView = (TextView) viewHolder.findViewById(android.R.id.summary);
        BubbleThemeHelper.getInstance().applyTextColor(titleView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(summaryView, "themes_secondary_color");
        // Allows a long summary to wrap to up to ten lines.
        summaryView.setMaxLines(10);
        // Reads storage on every bind, so a value saved elsewhere shows up when the row is bound
        // again.
        updateThresholdText(context.getResources().getStringArray(R.array.convert_sms_to_mms_threshold_list), getSmsThreshold());
        // The whole row, not just the threshold text, opens the dialog.
        rootView = viewHolder.itemView;
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showThresholdDialog();
            }
        });

        // Runs last because it needs rootView and the other views captured above.
        refreshTheme();
    }

    public static class ThresholdAdapter extends BaseAdapter {
        public final String[] repeatNames;

        /**
         * The row at this position gets the checked radio.
         */
        public int selectedIndex;

        public ThresholdAdapter(String[] repeatNames) {
            this.repeatNames = repeatNames;
        }

        /**
         * Redraws the list so that only the new row stays checked.
         */
        public final void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return repeatNames.length;
        }

        @Override
        public Object getItem(int position) {
            return repeatNames[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            View itemView;
            // Reuses recycled rows, whose child views are cached in an ItemHolder stored as the
            // view's tag.
            if (convertView == null) {
                holder = new ItemHolder();
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_converst_sms_to_mms_list, parent, false);
                itemView.setTag(holder);
                holder.contentView = (TextView) itemView.findViewById(R.id.tv_content);
                holder.choiceView = (RadioButton) itemView.findViewById(R.id.rb_choice);
            } else {
                itemView = convertView;
                holder = (ItemHolder) itemView.getTag();
            }

            final String repeatName = repeatNames[position];
            holder.contentView.setText(repeatName);
            holder.choiceView.setChecked(position == selectedIndex);

            return itemView;
        }

        public static class ItemHolder {
            public TextView contentView;
            public RadioButton choiceView;

            private ItemHolder() {}
        }
    }

    /**
     * Writes the value unchanged, so the first option is stored as -1.
     */
    public final void saveSmsThreshold(int value) {
        AppHolder.getInstance().started().putInt("pref_int_sms_threshold", value);
    }

}
