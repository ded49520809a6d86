/*
 * Settings screen for the driving-mode auto reply, built from preferences inflated out of XML.
 * onCreatePreferences finds the editable reply item and the on/off switch, and later clicks go
 * through onPreferenceTreeClick, which either opens the edit dialog or resets the reply. The reply
 * text itself is stored behind DrivingModeUtils. Saving, resetting and onResume all call
 * updateAutoReplySummary, so the item's summary shows the current text.
 */
package app.driving;

import app.support.MessageUtils;
import app.support.OverscrollEffects;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.BaseItemPreference;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconEditText;
import com.renvelix.messaging.module.ui.widget.LocalSwitchPref;

import app.analytics.EventTracker;

import emoji.EmojiUtils;

import dialog.CustomAlertDialog;

public class DrivingModeSettingsFragment extends PreferenceFragmentCompat {
    /**
     * Set in onCreatePreferences and null before then, which is why updateAutoReplySummary checks
     * it first.
     */
    public BaseItemPreference autoReplyPreference;
    /**
     * Key of the editable reply item, compared with each clicked key in onPreferenceTreeClick.
     */
    public String editKey;
    
    /**
     * Static entry point used by the dialog's save listener to refresh the summary of this
     * fragment instance.
     */
    public static void refreshSummary(DrivingModeSettingsFragment fragment) {
        fragment.updateAutoReplySummary();
    }

    public final void updateAutoReplySummary() {
        if (autoReplyPreference != null) {
            // Returns the saved reply, or the default reply string when none is stored, so after a
            // reset the summary shows the default text rather than going blank.
            String autoReplyStr = DrivingModeUtils.getAutoReplyContent(getActivity());
            autoReplyPreference.setSummary(autoReplyStr);
        }
    }
    
    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        // Set before addPreferencesFromResource so that the inflated preferences read from and
        // persist to this named file rather than the default one.
        getPreferenceManager().setSharedPreferencesName("SMS Launcher");
        addPreferencesFromResource(R.xml.preferences_driving_mode_settings);
        editKey = getResources().getString(R.string.driving_mode_auto_reply_edit_key);
        autoReplyPreference = (BaseItemPreference) findPreference(editKey);
        LocalSwitchPref localSwitchPref = (LocalSwitchPref) findPreference(getResources().getString(R.string.driving_mode_auto_reply_pref_key));
        localSwitchPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                // The switch delivers its new state as a Boolean; returning true below lets the
                // framework save the new value.
                if ((Boolean) o) {
                    EventTracker.logEvent("click_drivemodereply_open");
                } else {
                    EventTracker.logEvent("click_drivemodereply_close");
                }
                return true;
            }
        });
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        String newKey = preference.getKey();
        if (newKey.equals(editKey)) {
            showAutoReplyEditDialog();
            return true;
        }
        // The reset item removes the stored text, so the next read falls back to the default reply
        // and the summary shows it.
        String autoReplyResetPrefKey = getResources().getString(R.string.driving_mode_auto_reply_reset_key);
        if (newKey.equals(autoReplyResetPrefKey)) {
            //is restore default btn
            DrivingModeUtils.clearAutoReplyContent();
            updateAutoReplySummary();
            return true;
        }
        // Any other key goes to the framework's default click handling.
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes each time the screen comes back, so text changed while it was hidden is shown.
        updateAutoReplySummary();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            // The overscroll effect is attached only when the layout has a list with this id.
            OverscrollEffects.attachRecyclerView(recyclerView);
        }
    }

    public void showAutoReplyEditDialog() {
        CustomAlertDialog autoReplyDialog = new CustomAlertDialog.Builder(getActivity())
                .setTitle(R.string.drive_reply_edit_dialog_title)
                .setContentLayout(R.layout.edittext_in_preview_dialog)
                .setPositiveText(R.string.dialog_save)
                .setNegativeText(R.string.dialog_cancel)
                .setTitleColor(R.color.black_87_alpha)
                .setPositiveColor(R.color.color_accent)
                .setNegativeColor(R.color.dialog_cancel)
                .setListener(new CustomAlertDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(CustomAlertDialog customAlertDialog) {
                        // The dialog's content view is the text field itself; after show it is
                        // also cast to EmojiconEditText, so the layout must supply that type.
                        Editable content=((EditText) customAlertDialog.getContentView()).getText();
                        String outContent;
                        // An empty field stores the default reply as real text instead of removing
                        // the key. For example, deleting everything and tapping save stores the
                        // drive_reply_edit_content string.
                        if (TextUtils.isEmpty(content)) {
                            //is restore default
                            outContent = getString(R.string.drive_reply_edit_content);
                        } else {
                            outContent = String.valueOf(content);
                        }
                        DrivingModeUtils.setAutoReplyContent(outContent);
                        refreshSummary(DrivingModeSettingsFragment.this);
                        customAlertDialog.dismiss();
                    }

                    @Override
                    public void onNegativeClick(CustomAlertDialog customAlertDialog) {
                        customAlertDialog.dismiss();
                    }
                }).build();

        // Centres the dialog window before it is shown.
        autoReplyDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        autoReplyDialog.show();
        EmojiconEditText customView = (EmojiconEditText) autoReplyDialog.getContentView();
        customView.setEmojiStyle(EmojiUtils.getEmojiStyle());
        // Pre-fills the field with the current reply so the user edits it instead of retyping it.
        customView.setText(DrivingModeUtils.getAutoReplyContent(getActivity()));
        MessageUtils.focusAndShowKeyboard(getActivity(), customView);
    }
}
