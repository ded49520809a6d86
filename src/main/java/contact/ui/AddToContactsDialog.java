/*
 * Asks the user whether to add a contact to the phone, using an AlertDialog whose body shows the
 * contact's icon, loaded from uri, and its name. The object is its own positive-button listener,
 * so confirming calls ConversationNavigator.addToContacts with name and logs a click event, while
 * cancelling only logs. Showing the dialog logs a separate event. onDialogConfirmed runs the
 * confirm path without any dialog.
 */
package contact.ui;

import app.support.AccessibilityUtil;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;

import app.base.ConversationNavigator;

import app.analytics.EventTracker;

/**
 * Dialog that pops up gives the user an choice of whether they want to add the contact to their
 * phone
 */
public class AddToContactsDialog implements DialogInterface.OnClickListener {

    public final String name;
    public final Uri uri;
    public final Context context;

    /**
     * All three values are stored as given; context must be able to inflate layouts and show
     * dialogs, uri feeds the icon, and name is used both as the label and for addToContacts.
     */
    public AddToContactsDialog(final Context context, final Uri uri, final String name) {
        this.context = context;
        this.uri = uri;
        this.name = name;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // dialog and which are never read, which lets onDialogConfirmed pass null.
        ConversationNavigator.getInstance().addToContacts(context, name);
        EventTracker.logEvent(context, "click_add_to_contacts_pop_add");
    }

    /** What the confirm button does, without the dialog. */
    public void onDialogConfirmed() {
        onClick(null, DialogInterface.BUTTON_POSITIVE);
    }

    public final View createContentView() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so no layout params from a root are applied; setView attaches
        // the view afterwards.
        final View dialogView = inflater.inflate(R.layout.add_contacts_confirmation_dialog_body, null);
        final ContactIconView iconView = dialogView.findViewById(R.id.contact_icon);
        iconView.setImageResourceUri(uri);
        TextView participantName = dialogView.findViewById(R.id.participant_name);
        participantName.setText(name);
        // update the content description of participant's name
        participantName.setContentDescription(
                AccessibilityUtil.getContentDescription(context.getResources(), name));
        return dialogView;
    }

    public void showDialog() {
        final int confirmButtonId = R.string.add_contact_confirmation;
        final int cancelButtonId = R.string.cancel;
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.add_contact_confirmation_dialog_title)
                .setView(createContentView())
                .setPositiveButton(confirmButtonId, this)
                .setNegativeButton(cancelButtonId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventTracker.logEvent(AddToContactsDialog.this.context, "click_add_to_contacts_pop_cancel");
                    }
                })
                .create();
        dialog.show();
        // Buttons are fetched only after show(), since an AlertDialog creates them at that point;
        // the null checks guard against a missing button.
        Resources resources = context.getResources();
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextColor(resources.getColor(R.color.contact_picker_button_text_color));
        }
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setTextColor(resources.getColor(R.color.contact_picker_button_text_color));
        }
        // Logged after show(), once per call to showDialog.
        EventTracker.logEvent(context, "show_add_to_contacts_pop");
    }

    /**
     * Static accessor for the context the dialog was built with.
     */
    public static Context getContext(AddToContactsDialog dialog) {
        return dialog.context;
    }
}
