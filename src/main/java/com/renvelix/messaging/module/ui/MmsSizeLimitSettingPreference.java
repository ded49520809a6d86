/*
 * Shows the stored MMS size limit as a themed preference row and lets the user change it through a
 * single-choice dialog. onBindViewHolder loads two parallel arrays of labels and values, maps the
 * stored value to a label index and makes a tap on the row open showSizeDialog. The dialog
 * therefore depends on that bind having run first to fill entries and values. In the dialog,
 * ChoiceAdapter draws one radio row per label and a shared one-element array carries the tapped
 * index to the OK handler. OK writes the matching value under "mms_size_limit", while Cancel only
 * dismisses.
 */
package com.renvelix.messaging.module.ui;

import app.core3.AppHolder;
import app.lifecycle.BubbleThemeHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.welrovan.overlay.R;

/**
 * Preference for selecting MMS size limit
 */
public class MmsSizeLimitSettingPreference extends Preference {
    /**
     * Labels and values come from two resource arrays read at bind time; entries[i] is the label
     * shown for values[i].
     */
    public String[] entries;
    public int[] values;
    public final Context context;
    public TextView titleView;
    public TextView valueView;
    /**
     * The row view from the last bind; null until onBindViewHolder runs, which updateViews checks
     * before setting alpha.
     */
    public View rootView;

    public MmsSizeLimitSettingPreference(Context context) {
        this(context, null);
    }

    public MmsSizeLimitSettingPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, which sets the row layout and keeps the context used for
     * resources and the dialog builder.
     */
    public MmsSizeLimitSettingPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.preferences_mms_size_limit_setting);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        titleView = (TextView) holder.findViewById(android.R.id.title);
        valueView = (TextView) holder.findViewById(R.id.tv_choice);
        TextView summaryView = (TextView) holder.findViewById(android.R.id.summary);

        BubbleThemeHelper.getInstance().applyTextColor(titleView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(valueView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(summaryView, "themes_secondary_color");
        
        // Load entries and values
        entries = context.getResources().getStringArray(R.array.mms_size_limit_entries);
        values = context.getResources().getIntArray(R.array.mms_size_limit_values);

        // Set current value
        final int currentLimit = getSizeLimit();
        // A stored value missing from values maps to index 0, so the first label is shown while
        // the stored setting itself is left unchanged.
        final int index = indexOfValue(currentLimit);
        setValueText(index, false);

        rootView = holder.itemView;
        // Tapping anywhere on the row opens the dialog; the listener is attached again on each
        // bind.
        rootView.setOnClickListener(v -> {
            showSizeDialog();
        });
        updateViews();
    }

    public void updateViews() {
        BubbleThemeHelper.getInstance().resetTextView(titleView);
        BubbleThemeHelper.getInstance().resetTextView(valueView);
        BubbleThemeHelper.getInstance().applyNeutralBackground(rootView);
        if (rootView != null) {
            // A disabled preference is drawn at 30% opacity.
            rootView.setAlpha(isEnabled() ? 1f : 0.3f);
        }
    }

    /**
     * Get size limit from settings
     */
    public static int getSizeLimit() {
        // Reads the limit from the app settings store, with 300 passed as the getInt fallback; it
        // is static, so no instance is needed.
        return AppHolder.getInstance().getSettings().getInt("mms_size_limit", 300);
    }

    /**
     * Linear search over values. Example: with values {100, 300, 600}, 300 returns 1 and 500
     * returns 0.
     */
    public final int indexOfValue(final int value) {
        // Find the index of the given value
        for (int i = 0; i < values.length; i++) {
            if (value == values[i]) {
                return i;
            }
        }
        return 0; // Default to first option if not found
    }

    /**
     * Show size limit selection dialog
     */
    public final void showSizeDialog() {

        ChoiceAdapter adapter = new ChoiceAdapter(entries);
        // Find the current selection index
        int currentIndex = indexOfValue(getSizeLimit());
        // The adapter starts with the stored limit's row checked, and selectedIndex starts from
        // the same index, so pressing OK without a tap keeps the current choice.
        ChoiceAdapter.selectIndex(adapter, currentIndex);

        final View dialogView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_mms_size_limit, null);
        ListView mmsSizeLimitListView = (ListView) dialogView.findViewById(R.id.list_view);
        mmsSizeLimitListView.setAdapter(adapter);
        // A one-element array is used because the lambdas can only capture effectively final
        // variables, yet the tap handler must change the index that the OK handler reads.
        final int[] selectedIndex = { currentIndex };
        mmsSizeLimitListView.setOnItemClickListener((parent, view, position, id) ->
                handleItemClick(adapter, selectedIndex, parent, view, position, id));

        final AlertDialog dialog = new AlertDialog.Builder(context)
            .setTitle(R.string.mms_message_size_limit_title)
            .setMessage(R.string.mms_message_size_limit_dialog_message)
            .setView(dialogView)
            .setNegativeButton(R.string.cancel,
                    (dialogInterface, i) -> onCancelClick(dialogInterface, i))
            .setPositiveButton(R.string.common_dialog_okay,
                    (dialogInterface, which) -> confirmSelection(selectedIndex, dialogInterface, which))
            .create();

        // AlertDialog buttons exist only once the dialog is shown, so the cancel colour is set
        // after show(); the null check covers a missing button.
        dialog.show();
        Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (cancelButton != null) {
            cancelButton.setTextColor(context.getResources().getColor(R.color.dialog_cancel));
        }
    }

    public static void onCancelClick(final DialogInterface dialogInterface,
            final int i) {
        dialogInterface.dismiss();
    }

    public static void handleItemClick(final ChoiceAdapter adapter, final int[] selectedIndex,
            final AdapterView<?> parent, final View view, final int which, final long id) {
                // Moves the radio check to the tapped row and records its position for
                // confirmSelection; nothing is saved until OK is pressed.
                ChoiceAdapter.selectIndex(adapter, which);
                selectedIndex[0] = which;
    }

    private void confirmSelection(final int[] selectedIndex, final DialogInterface dialog, final int which) {
        // The label is updated first; the bounds check stops a position past the values array from
        // being saved, and the dialog is still dismissed.
        setValueText(selectedIndex[0], true);
        if (selectedIndex[0] < values.length) {
            saveSizeLimit(values[selectedIndex[0]]);
        }
        dialog.dismiss();
    }

    public final void setValueText(final int valueIndex, final boolean commitChange) {
        // Skips the update when the row has not been bound yet or the index is past the labels.
        if (valueView != null && entries != null && valueIndex < entries.length) {
            valueView.setText(entries[valueIndex]);
        }
    }

    /**
     * Save size limit to settings
     */
    public final void saveSizeLimit(int limit) {
        // Writes under the same key that getSizeLimit reads, so the next bind shows the new label.
        AppHolder.getInstance().getSettings().putInt("mms_size_limit", limit);
    }

    /**
     * Single-choice list adapter: selectedIndex marks the one checked row, and item ids are the
     * positions themselves.
     */
    public static class ChoiceAdapter extends BaseAdapter {
        public final String[] items;
        public int selectedIndex = 0;

        public ChoiceAdapter(String[] items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            final ChoiceViewHolder holder;
            final View view;
            // A new row is inflated and its holder stored as the tag; a recycled row reuses that
            // tag, so findViewById runs once per row view.
            if (convertView == null) {
                holder = new ChoiceViewHolder();
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_web_preview_choice_list, parent, false/* attachToRoot */);
                view.setTag(holder);
                ChoiceViewHolder.setContentView(holder, (TextView) view.findViewById(R.id.tv_content));
                ChoiceViewHolder.setRadioButton(holder, (RadioButton) view.findViewById(R.id.rb_choice));
            } else {
                holder = (ChoiceViewHolder) convertView.getTag();
                view = convertView;
            }

            final String item = items[position];
            ChoiceViewHolder.getContentView(holder).setText(item);
            // Every bind sets the radio again, so a recycled row never keeps a stale check.
            ChoiceViewHolder.getRadioButton(holder).setChecked(position == selectedIndex);
            return view;
        }

        public final void setSelectedIndex(final int index) {
            selectedIndex = index;
            // notifyDataSetChanged rebinds the visible rows, so the old check clears and the new
            // one appears.
            notifyDataSetChanged();
        }

        public static void selectIndex(final ChoiceAdapter adapter, final int which) {
            adapter.setSelectedIndex(which);
        }

        /**
         * Caches one row's text and radio views; the adapter reads and sets them through the
         * static accessors.
         */
        public static class ChoiceViewHolder {

            public static TextView getContentView(ChoiceViewHolder holder) {
                return holder.contentView;
            }

            public static TextView setContentView(ChoiceViewHolder holder, TextView contentView) {
                holder.contentView = contentView;
                return contentView;
            }

            public static RadioButton getRadioButton(ChoiceViewHolder holder) {
                return holder.radioButton;
            }

            public static RadioButton setRadioButton(ChoiceViewHolder holder, RadioButton rb) {
                holder.radioButton = rb;
                return rb;
            }

            public TextView contentView;
            public RadioButton radioButton;

            private ChoiceViewHolder() {
            }

        }
    }

}
