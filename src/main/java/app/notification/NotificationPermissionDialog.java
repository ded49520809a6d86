package app.notification;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welrovan.overlay.databinding.FragmentNotificationPermissionDialogBinding;

/**
 * Asks the user to allow notifications before the system is asked. "Open" confirms; closing the
 * dialog any other way cancels.
 */
public class NotificationPermissionDialog extends DialogFragment {

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    public Callback listener;
    public boolean confirmed;

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentNotificationPermissionDialogBinding binding =
                FragmentNotificationPermissionDialogBinding.inflate(inflater, container, false);
        binding.tvOpen.setOnClickListener(v -> {
            confirmed = true;
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!confirmed && listener != null) {
            listener.onCancel();
        }
    }
}
