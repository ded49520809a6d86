package app.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import messenger.sms.launcher.home.screen.R;

/**
 * Makes the warning shown when the phone's SMS storage runs low.
 */
public class WarningFragmentFactory {

    public static Fragment createWarningFragment() {
        return new StorageLowWarningFragment();
    }

    /** The warning; closing it closes the screen that shows it. */
    public static class StorageLowWarningFragment extends DialogFragment {
        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.sms_storage_low_title)
                    .setMessage(R.string.sms_storage_low_text)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }
}
