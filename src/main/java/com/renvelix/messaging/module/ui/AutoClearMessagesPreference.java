/*
 * A settings row that shows how many SMS and MMS messages are kept, opens a two-slider dialog to
 * change those limits, and offers a one-shot free-space button that deletes the excess. Each limit
 * is stored as a slider position in [0, 1] under its own settings key and turned into a count by
 * indexing a step table; the value -1 means keep everything. Confirming the dialog stores both
 * positions, redraws the row, schedules or cancels AutoClearMessagesWorker, then checks in the
 * background whether anything is left to clear and shows or hides the button. The view fields are
 * filled at bind time, so every use of them before binding is null-checked.
 */
package com.renvelix.messaging.module.ui;

import app.analytics.EventTracker;
import dialog.CustomAlertDialog;
import app.core3.AppHolder;
import support.AppSettings;
import app.support.ContentQueries;
import app.lifecycle.BubbleThemeHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.welrovan.overlay.R;
import com.renvelix.messaging.work.AutoClearMessagesWorker;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class AutoClearMessagesPreference extends Preference {

    // Selectable keep counts; -1 means keep all messages.
    public static final int[] smsKeepSteps = {25, 50, 75, 100, 125, 150, 175, 200, 250, 300, 400, 500, 750, 1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000, -1};
    /**
     * 20 entries, so the slider has 19 intervals; as with the SMS table, the last entry -1 means
     * keep all.
     */
    public static final int[] mmsKeepSteps = {2, 3, 4, 5, 10, 15, 20, 25, 30, 40, 50, 70, 100, 150, 200, 250, 500, 1000, 2000, -1};
    /**
     * The view fields stay null until onBindViewHolder runs, and are replaced on every bind.
     */
    public TextView summaryView;
    public MaterialButton freeSpaceButton;
    public View rootView;
    public TextView titleView;
    public TextView choiceView;

    public AutoClearMessagesPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoClearMessagesPreference(Context context) {
        this(context, null);
    }

    public AutoClearMessagesPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutResource(R.layout.preference_auto_clear_messages);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        titleView = (TextView) holder.findViewById(android.R.id.title);
        choiceView = (TextView) holder.findViewById(R.id.tv_choice);
        summaryView = (TextView) holder.findViewById(android.R.id.summary);
        freeSpaceButton = (MaterialButton) holder.findViewById(R.id.btn_free_space);
        BubbleThemeHelper.getInstance().applyTextColor(titleView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(choiceView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(summaryView, "themes_secondary_color");
        refreshTexts();

        rootView = holder.itemView;
        rootView.setOnClickListener(this::onKeepClick);
        freeSpaceButton.setOnClickListener(this::showClearDialog);

        refreshTheme();
    }

    /**
     * Resets the title and choice colours and sets the row background, then dims a disabled row to
     * 30% opacity; the alpha step is skipped before the first bind.
     */
    public void refreshTheme() {
        BubbleThemeHelper.getInstance().resetTextView(titleView);
        BubbleThemeHelper.getInstance().resetTextView(choiceView);
        BubbleThemeHelper.getInstance().applyNeutralBackground(rootView);
        if (rootView != null) {
            rootView.setAlpha(isEnabled() ? 1 : 0.3f);
        }
    }

    /**
     * Shows a loading dialog that cannot be dismissed by back or outside touch. It then hands the
     * deletion to ContentQueries.runAsync with onClearFinished as the follow-up; the AtomicInteger
     * carries the deleted count from the first callback to the second.
     */
    private void showClearDialog(View view) {
        EventTracker.logEvent("free_space_click");
        Dialog loadingDialog = new Dialog(getContext());
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        loadingDialog.show();

        AtomicInteger deleteCount = new AtomicInteger(0);
        ContentQueries.runAsync(() -> deleteMessages(deleteCount), () -> onClearFinished(loadingDialog, deleteCount));
    }

    private void onKeepClick(View view) {
        showSettingsDialog();
        EventTracker.logEvent("keepmessage_click");
    }

    /**
     * Hides the free-space button once it has been used. The toast appears only when at least one
     * message was removed, so a run that deletes nothing stays silent.
     */
    private void onClearFinished(Dialog loadingDialog, AtomicInteger deleteCount) {
        if (freeSpaceButton != null) {
            freeSpaceButton.setVisibility(View.GONE);
            loadingDialog.dismiss();
        }
        if (deleteCount.get() > 0 && getContext() != null) {
            Toast.makeText(getContext(), getContext().getString(R.string.messages_deleted_toast, deleteCount.get()), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The count labels are filled from the stored limits before the sliders are positioned. This
     * way they are correct even if setValue does not notify the listeners. Nothing is saved unless
     * the dialog listener calls applySettings.
     */
    public final void showSettingsDialog() {
        float smsRate = getSmsKeepRate();
        float mmsRate = getMmsKeepRate();

        View view = View.inflate(getContext(), R.layout.dialog_message_auto_clear_settings, null);
        TextView smsCountTV = view.findViewById(R.id.tv_sms_keep_count);
        TextView mmsCountTV = view.findViewById(R.id.tv_mms_keep_count);
        Slider smsSlider = view.findViewById(R.id.sms_slider);
        Slider mmsSlider = view.findViewById(R.id.mms_slider);

        smsCountTV.setText(getSmsCountText());
        mmsCountTV.setText(getMmsKeepText());
        smsSlider.addOnChangeListener((slider, value, fromUser) -> updateSmsLabel(smsCountTV, slider, value, fromUser));
        mmsSlider.addOnChangeListener((slider, value, fromUser) -> updateMmsLabel(mmsCountTV, slider, value, fromUser));
        smsSlider.setValue(smsRate);
        mmsSlider.setValue(mmsRate);
        new CustomAlertDialog.Builder(getContext())
                .setTitle(R.string.auto_clear_messages_dialog_title)
                .setContentView(view)
                .setPositiveText(R.string.dialog_ok)
                .setNegativeText(R.string.dialog_cancel)
                .setTitleColor(R.color.black_87_alpha)
                .setPositiveColor(R.color.color_accent)
                .setNegativeColor(R.color.dialog_cancel)
                .setListener(dialog -> applySettings(smsSlider, mmsSlider, dialog))
                .show();
    }

    /**
     * Recomputes the label on every slider move using the same table lookup as the stored value,
     * so the label always matches what will be saved.
     */
    private void updateSmsLabel(TextView smsCountTV, Slider slider, float value, boolean fromUser) {
        int keepCount = smsCountFromRate(value);
        if (keepCount == -1) {
            smsCountTV.setText(getContext().getString(R.string.text_all));
        } else {
            smsCountTV.setText(String.valueOf(keepCount));
        }
    }

    private void updateMmsLabel(TextView mmsCountTV, Slider slider, float value, boolean fromUser) {
        int keepCount = mmsCountFromRate(value);
        if (keepCount == -1) {
            mmsCountTV.setText(getContext().getString(R.string.text_all));
        } else {
            mmsCountTV.setText(String.valueOf(keepCount));
        }
    }

    /**
     * Saves both slider positions and refreshes the row text. The worker stays scheduled while
     * either limit is finite; for example, SMS set to 500 with MMS at all still schedules it, and
     * only all/all cancels it. The free-space check then runs in the background.
     */
    private void applySettings(Slider smsSlider, Slider mmsSlider, CustomAlertDialog dialog) {
        EventTracker.logEvent("message_num_change");
        setSmsKeepRate(smsSlider.getValue());
        setMmsKeepRate(mmsSlider.getValue());
        refreshTexts();
        if (getSmsKeepCount() != -1 || getMmsKeepCount() != -1) {
            AutoClearMessagesWorker.scheduleWork(getContext());
        } else {
            AutoClearMessagesWorker.cancelWork(getContext());
        }
        AtomicBoolean freeSpaceAvailable = new AtomicBoolean(false);
        ContentQueries.runAsync(() -> checkFreeSpaceAvailable(freeSpaceAvailable), () -> updateFreeSpaceButton(freeSpaceAvailable));
    }

    /**
     * The button appears only when there is something to clear and the free-space setting is
     * enabled; either condition failing hides it.
     */
    private void updateFreeSpaceButton(AtomicBoolean freeSpaceAvailable) {
        if (freeSpaceButton != null) {
            if (freeSpaceAvailable.get() && AppSettings.getInstance().isFreeSpaceEnabled()) {
                freeSpaceButton.setVisibility(View.VISIBLE);
                EventTracker.logEvent("free_space_show");
            } else {
                freeSpaceButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static and view-free so it can run off the UI thread; the result is handed back through the
     * AtomicBoolean.
     */
    public static void checkFreeSpaceAvailable(AtomicBoolean freeSpaceAvailable) {
        freeSpaceAvailable.set(AutoClearMessagesWorker.hasSmsToClear() || AutoClearMessagesWorker.hasMmsToClear());
    }

    /**
     * Stores the number reported by AutoClearMessagesWorker.clearMessages so the UI callback can
     * read it later.
     */
    public static void deleteMessages(AtomicInteger deleteCount) {
        int deleted = AutoClearMessagesWorker.clearMessages();
        deleteCount.set(deleted);
    }

    /**
     * Safe to call before binding; fields still null are simply skipped.
     */
    public final void refreshTexts() {
        if (choiceView != null) {
            choiceView.setText(getSmsKeepText());
        }

        if (summaryView != null) {
            summaryView.setText(getSummaryText());
        }
    }

    /**
     * Gives one fixed string when both limits are all; otherwise formats both counts, with any
     * unlimited side shown as the all text.
     */
    public final String getSummaryText() {
        int smsKeepCount = getSmsKeepCount();
        int mmsKeepCount = getMmsKeepCount();
        if (smsKeepCount == -1 && mmsKeepCount == -1) {
            return getContext().getString(R.string.kee_all_messages);
        }
        return getContext().getString(R.string.auto_clear_message_settings_summary, getSmsCountText(), getMmsKeepText());
    }

    /**
     * Despite its name, this formats both the SMS and the MMS counts, following the same rule as
     * getSummaryText.
     */
    public final String getSmsKeepText() {
        int smsKeepCount = getSmsKeepCount();
        int mmsKeepCount = getMmsKeepCount();
        if (smsKeepCount == -1 && mmsKeepCount == -1) {
            return getContext().getString(R.string.text_all);
        }
        return getContext().getString(R.string.sms_mms_keep_count, getSmsCountText(), getMmsKeepText());
    }

    public final String getSmsCountText() {
        int keepCount = getSmsKeepCount();
        if (keepCount == -1) {
            return getContext().getString(R.string.text_all);
        } else {
            return String.valueOf(keepCount);
        }
    }

    public final String getMmsKeepText() {
        int keepCount = getMmsKeepCount();
        if (keepCount == -1) {
            return getContext().getString(R.string.text_all);
        } else {
            return String.valueOf(keepCount);
        }
    }

    /**
     * The default of 1 maps to the last step, -1, so a fresh install keeps all SMS.
     */
    public static float getSmsKeepRate() {
        return AppHolder.getInstance().getSettings().getFloat("pref_keep_sms_rate", 1);
    }

    public static int getSmsKeepCount() {
        return smsCountFromRate(getSmsKeepRate());
    }

    public final void setSmsKeepRate(float rate) {
        AppHolder.getInstance().getSettings().putFloat("pref_keep_sms_rate", rate);
    }

    // Maps a slider position in [0, 1] to one of the keep steps.
    public static int smsCountFromRate(float rate) {
        return smsKeepSteps[(int) (rate / (1f / (smsKeepSteps.length - 1)))];
    }

    /**
     * The default of 1 maps to -1, so MMS are kept in full until the user changes it.
     */
    public static float getMmsKeepRate() {
        return AppHolder.getInstance().getSettings().getFloat("pref_keep_mms_rate", 1);
    }

    public static int getMmsKeepCount() {
        return mmsCountFromRate(getMmsKeepRate());
    }

    public final void setMmsKeepRate(float rate) {
        AppHolder.getInstance().getSettings().putFloat("pref_keep_mms_rate", rate);
    }

    // Maps a slider position in [0, 1] to one of the keep steps.
    public static int mmsCountFromRate(float rate) {
        return mmsKeepSteps[(int) (rate / (1f / (mmsKeepSteps.length - 1)))];
    }
}
