package app.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.welrovan.overlay.R;
import com.welrovan.overlay.databinding.GroupMmsSettingDialogBinding;

import app.support.SettingsStore;

/**
 * Lets the user choose whether a message to several people goes as one group MMS or as separate
 * SMS; the choice is stored in the settings of the subscription.
 */
public class GroupMmsDialog {

    public static void show(Activity activity, int subId) {
        SettingsStore prefs = SettingsStore.forSlot(subId);
        String key = activity.getString(R.string.group_mms_pref_key);
        boolean enabled = prefs.getBoolean(key, activity.getResources().getBoolean(R.bool.group_mms_pref_default));
        GroupMmsSettingDialogBinding binding = GroupMmsSettingDialogBinding.inflate(activity.getLayoutInflater());
        binding.enableGroupMmsButton.setText(R.string.enable_group_mms);
        binding.disableGroupMmsButton.setText(R.string.disable_group_mms);
        (enabled ? binding.enableGroupMmsButton : binding.disableGroupMmsButton).setChecked(true);
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.getRoot().setOnCheckedChangeListener((group, checkedId) -> {
            prefs.putBoolean(key, checkedId == R.id.enable_group_mms_button);
            dialog.dismiss();
        });
        dialog.show();
    }
}
