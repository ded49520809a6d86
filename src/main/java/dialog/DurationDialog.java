package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import messenger.sms.launcher.home.screen.R;

/**
 * Asks how long notifications stay off: an hour, eight hours, a day, a week, or until turned on
 * again (0).
 */
public class DurationDialog extends DialogFragment {
    public static final long HOUR = 60 * 60 * 1000L;
    public static final long[] DURATIONS = {HOUR, 8 * HOUR, 24 * HOUR, 7 * 24 * HOUR, 0};

    public interface DurationListener {
        void onDurationSelected(long durationInMillis);
    }

    public DurationListener listener;

    public static DurationDialog newInstance() {
        return new DurationDialog();
    }

    public void setListener(DurationListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.mute_duration_title)
                .setItems(R.array.mute_durations, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDurationSelected(DURATIONS[which]);
                    }
                })
                .create();
    }
}
