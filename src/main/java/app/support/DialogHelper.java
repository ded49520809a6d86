/*
 * Builds two dialogs: an editor for the message signature, and a delete confirmation whose extra
 * checkbox appears only for locked content. containsFlagged scans a selection and returns the
 * containsFlagged flag that the caller passes to showDeleteConfirmDialog. The delete dialog
 * reports its result through ConfirmCallback and reports closing through the optional
 * ActionCallback. Both dialogs log events through EventTracker.
 */
package app.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.EventTracker;
import dialog.CustomAlertDialog;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconEditText;
import com.renvelix.messaging.module.ui.view.CustomCheckbox;
import com.renvelix.messaging.module.ui.conversation.list.SelectionCallback.SelectedConversation;

import java.util.Collection;

import emoji.EmojiUtils;

public class DialogHelper {

    public interface ConfirmCallback {
        void onConfirm(boolean checked);
    }

    public interface ActionCallback {
        void onAction();
    }

    /**
     * The save handler casts the content view to EditText, and later code casts it to
     * EmojiconEditText, so the content layout's root must be that view. Save stores the text,
     * dismisses the dialog and logs "set_signature_success".
     */
    public static void showSignatureEditor(final Activity activity) {
        if (SdkEventTracker.isActivityInvalid(activity)) {
            return;
        }
        final CustomAlertDialog dialog = new CustomAlertDialog.Builder(activity)
                .setTitle(R.string.signature_edit_title)
                .setContentLayout(R.layout.edittext_in_preview_dialog)
                .setPositiveText(R.string.dialog_save)
                .setNegativeText(R.string.dialog_cancel)
                .setTitleColor(R.color.black_87_alpha)
                .setPositiveColor(R.color.color_accent)
                .setNegativeColor(R.color.dialog_cancel)
                .setListener(new CustomAlertDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(CustomAlertDialog customAlertDialog) {
                        MessageUtils.saveSignature(((EditText)customAlertDialog.getContentView()).getText().toString());
                        customAlertDialog.dismiss();
                        EventTracker.onDialogConfirmed("set_signature_success");
                    }

                    @Override
                    public void onNegativeClick(CustomAlertDialog customAlertDialog) {
                        customAlertDialog.dismiss();
                    }
                })
                .build();

        // The activity is checked again right before show(), so a dialog built for an activity
        // that is no longer valid is dropped and never shown.
        if (SdkEventTracker.isActivityInvalid(activity)) {
            return;
        }
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();

        // The editor is filled after show(), with the current signature as its starting text.
        // Saving without edits therefore keeps that signature, and the keyboard is raised on the
        // field.
        final EmojiconEditText editText = (EmojiconEditText) dialog.getContentView();
        editText.setEmojiStyle(EmojiUtils.getEmojiStyle());
        String signature = MessageUtils.getCurrentSignature();
        editText.setText(signature);
        editText.setHint(R.string.setting_signature_content);
        KeyboardHelper.getInstance().focusAndShowKeyboard(activity, editText);
    }

    /**
     * True as soon as one entry has containsLockedMessages set; an empty collection gives false.
     */
    public static boolean containsFlagged(@NonNull Collection<SelectedConversation> conversations) {
        for (SelectedConversation conversation : conversations) {
            if (conversation.containsLockedMessages) {
                return true;
            }
        }
        return false;
    }

    /**
     * The title is either the single-message title or the singular conversation title. The
     * checkbox is only visible and tracked when containsFlagged is true; otherwise it is hidden.
     */
    public static void showDeleteConfirmDialog(@NonNull Context context, boolean isDeleteMessage,
            boolean containsFlagged, @NonNull final ConfirmCallback confirmCallback,
            @Nullable final ActionCallback actionCallback) {
        if (containsFlagged) {
            // Logged each time the dialog opens for a selection that holds locked messages.
            EventTracker.onDialogConfirmed("locked_delete_show");
        }
        View customView = View.inflate(context, R.layout.custom_view_delete_confirm_content, null);
        TextView title = customView.findViewById(R.id.title);
        String deleteConversation = context.getResources()
                .getQuantityString(R.plurals.delete_conversations_confirmation_dialog_title, 1);
        String tile = isDeleteMessage ? context
                .getString(R.string.delete_message_confirmation_dialog_title)
                : deleteConversation;
        title.setText(tile);
        final CustomCheckbox checkbox = customView.findViewById(R.id.checkbox);
        if (containsFlagged) {
            checkbox.setCheckChangListener((buttonView, isChecked) -> {
                if (isChecked) {
                    EventTracker.onDialogConfirmed("lockedsms_click_delete");
                }
            });
        } else {
            checkbox.setVisibility(View.GONE);
        }
        // Examples: with containsFlagged false, Delete calls onConfirm(true) and ignores the
        // hidden checkbox; with it true and the box unchecked, onConfirm(false). Cancel has no
        // listener and only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(customView)
                .setPositiveButton(R.string.delete_message_confirmation_button,
                        (dialog, which) -> confirmCallback.onConfirm(!containsFlagged || checkbox.isChecked()))
                .setNegativeButton(R.string.cancel, null);
        // When this is true, actionCallback runs on every close, including after either button.
        // Otherwise a cancel listener is used, which fires only when the dialog is cancelled (for
        // example by the back key), not when a button is clicked.
        if (PermissionUtils.isApi17Supported()) {
            builder.setOnDismissListener(dialog -> {
                if (actionCallback != null) {
                    actionCallback.onAction();
                }
            });
        } else {
            builder.setOnCancelListener(dialog -> {
                if (actionCallback != null) {
                    actionCallback.onAction();
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();

        // AlertDialog creates its buttons during show(), so getButton is only used after show() to
        // recolour them.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources()
                .getColor(R.color.contact_picker_button_text_color));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                context.getResources().getColor(R.color.black_50_alpha));
    }

}
