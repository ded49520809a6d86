/*
 * Shows a text in an alert dialog and copies it to the clipboard when the positive button is
 * pressed. The same instance supplies the content view and handles the copy button's click, so
 * both use the one text.
 */
package ui.dialog.copy;

import app.support.AccessibilityUtil;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrovan.overlay.R;

public class CopyDialog implements DialogInterface.OnClickListener {
    public final Context context;
    public final String text;

    public CopyDialog(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    /**
     * Creates and returns the content view for the dialog.
     */
    public final View createContentView() {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the layout's root must be a TextView for the cast to
        // succeed.
        final TextView contentView = (TextView) inflater.inflate(
                R.layout.copy_contact_dialog_view, null, false);
        contentView.setText(text);
        contentView.setContentDescription(AccessibilityUtil.getContentDescription(
                context.getResources(), text));
        return contentView;
    }

    /**
     * DialogInterface.OnClickListener implementation. Performs the copy operation
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        final ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label and carries the text as plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public void show2(){
        // Create the dialog
        final Button positiveButton = new AlertDialog.Builder(context)
                .setView(createContentView())
                .setTitle(R.string.copy_to_clipboard_dialog_title)
                .setPositiveButton(R.string.copy_to_clipboard, this)
                .show().getButton(AlertDialog.BUTTON_POSITIVE);
        // The dialog's buttons exist only once it is shown, so the color is set after show().
        positiveButton.setTextColor(context.getResources().getColor(R.color.contact_picker_button_text_color));
    }
}
