/*
 * Shows a horizontal row of contacts read from a cursor and turns a tap on one into a chosen phone
 * number for a listener. The adapter is created in onCreateView, so submitContacts does nothing
 * until the view exists. A tap goes through forwardContactClick to onContactClicked, which either
 * opens an invite dialog or runs an async contacts query. The query result goes to
 * handleContactQuery: a single row is passed straight to selectContact, and several rows first
 * show a number-picker dialog. The listener set through setListener receives the final selection.
 */
package com.renvelix.messaging.module.ui.contact;

import app.support.AvatarUris;
import app.support.ContentQueries;
import support.ShareHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.ContactData;
import com.renvelix.messaging.data.bean.ContactListItemData;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.module.ui.ContactIconView;

import app.analytics.EventTracker;
import app.lifecycle.BubbleThemeHelper;

import java.util.ArrayList;
import java.util.List;

public class FrequentContactsFragment extends Fragment {
    public RecyclerView recyclerView;
    public ContactAdapter adapter;
    /**
     * Receives the final selection; while it is null, selections are dropped and no click event is
     * logged.
     */
    public ContactSelectionListener listener;

    public interface ContactSelectionListener {
        void onContactSelected(ContactListItemData contact, boolean isNewConversation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_frequent_contacts, container, false);
        recyclerView = view.findViewById(R.id.rv_frequent_contacts);
        setupRecyclerView();
        return view;
    }

    /**
     * Items scroll horizontally and are not reversed; the adapter exists only after this runs from
     * onCreateView.
     */
    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        adapter = new ContactAdapter(new ContactDiffCallback());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebinding every row makes bind re-apply the theme text color after the background changes;
     * before the view exists, the adapter is null and only the background call runs.
     */
    public void refreshAdapter() {
        BubbleThemeHelper.getInstance().applyNeutralBackground(recyclerView);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public class ContactAdapter extends ListAdapter<ContactData, ContactAdapter.ContactViewHolder> {

        public ContactAdapter(@NonNull DiffUtil.ItemCallback<ContactData> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_frequent_contact, parent, false);
            return new ContactViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
            // Reads from the list most recently applied by submitList, so the position always
            // matches the diffed data.
            ContactData contact = getCurrentList().get(position);
            holder.bind(contact);
        }

        public class ContactViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameView;
            public final ContactIconView iconView;

            public ContactViewHolder(@NonNull View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.contact_icon);
                nameView = itemView.findViewById(R.id.tv_name);
            }

            public void bind(ContactData contact) {
                nameView.setText(contact.getDisplayName());
                Uri avatarUri = AvatarUris.createAvatarUri(ParticipantData
                    .getFromRecipientEntry(contact.getRecipientEntry()));
                iconView.setImageResourceUri(avatarUri);
                // The default color is set first so that applyTextColor can override it; if the
                // order were reversed, the theme color would be lost.
                nameView.setTextColor(nameView.getContext().getResources().getColor(R.color.color_contact_name));
                BubbleThemeHelper.getInstance().applyTextColor(nameView, "themes_stair_color");

                // Listeners are replaced on every bind because holders are recycled, so each
                // lambda captures the contact bound at this moment.
                itemView.setOnClickListener(v -> onItemClick(contact, v));
                iconView.setOnClickListener(v -> onIconClick(contact, v));
            }

            private void onItemClick(ContactData contact, View view) {
                // Both the row and the icon pass false, so a tap from the list goes to
                // loadContactDetails.
                forwardContactClick(FrequentContactsFragment.this, contact,  false);
            }

            private void onIconClick(ContactData contact, View view) {
                forwardContactClick(FrequentContactsFragment.this, contact, false);
            }
        }
    }

    /**
     * Rows with the same id are treated as one item that may have moved; fullyEquals decides
     * whether that row must be rebound.
     */
    public static class ContactDiffCallback extends DiffUtil.ItemCallback<ContactData> {
        @Override
        public boolean areItemsTheSame(@NonNull ContactData oldItem,
                                     @NonNull ContactData newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull ContactData oldItem,
                                        @NonNull ContactData newItem) {
            return oldItem.fullyEquals(newItem);
        }
    }

    /**
     * Static bridge that lets the inner view holder reach the fragment instance it was given.
     */
    public static void forwardContactClick(FrequentContactsFragment fragment, ContactData contact, boolean isNewConversation) {
        fragment.onContactClicked(contact, isNewConversation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setListener(ContactSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored until setupRecyclerView has created the adapter; a null cursor submits an empty list
     * and clears the row.
     */
    public void submitContacts(Cursor data) {
        if (adapter == null) {
            return;
        }
        
        // Convert Cursor to List<ContactData>
        List<ContactData> contactList = new ArrayList<>();
        if (data != null) {
            // Rewinds to before the first row so every row is read, wherever a previous reader
            // left the cursor; the cursor is left open.
            data.moveToPosition(-1); // Reset cursor position
            while (data.moveToNext()) {
                ContactData contact = ContactData.bindLocal(data);
                // Duplicate detection relies on ContactData.equals and scans the whole list each
                // time, so ten rows mean up to 45 comparisons.
                if (!contactList.contains(contact)) {
                    contactList.add(contact);
                }
            }
        }
        // ListAdapter diffs this new list against the previous one and dispatches only the changed
        // rows.
        adapter.submitList(contactList);
    }

    public final void selectContact(ContactListItemData contactItem, boolean isNewConversation) {
        // The analytics event is logged only when a listener actually received the selection.
        if (listener != null) {
            listener.onContactSelected(contactItem, isNewConversation);
            EventTracker.logEvent("click_frequentcontact_list");
        }
    }

    public final void onContactClicked(ContactData contact, boolean isNewConversation) {
        // The invite dialog is shown only when the contact has no im account and the flag is true;
        // every other case goes to the number lookup with false.
        if (contact.getimAccount() == null && isNewConversation) {
            showInviteDialog(contact);
            EventTracker.logEvent("click_invite_contact_symbol");
        } else {
            loadContactDetails(contact, false);
        }
    }

    public final void showInviteDialog(ContactData contact) {
        // The context is captured once here so the share action can use it after the dialog
        // returns.
        Context context = getContext();
        if (context == null)
            return;

        // The option order must match handleShareChoice: index 0 sends by SMS and index 1 shares
        // text.
        String[] options = {getString(R.string.send_by_sms), getString(R.string.send_by)};
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.invitation)
                .setItems(options, (dialog, which) -> handleShareChoice(contact, context, dialog, which))
                .show();
    }

    /**
     * The selection adds a contact-id match to the distinct selection, so only this contact's
     * phone rows come back; the flag is carried through the async callback to selectContact.
     */
    public final void loadContactDetails(ContactData contact, boolean isNewConversation) {
        String[] projection = ContactData.getsProjection();
        String selection = ContactData.getDistinctSelection() + " AND " + ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";
        String[] selectionArgs = new String[]{String.valueOf(contact.getContactId())};

        ContentQueries.queryAsync(
            "contacts",
            projection,
            selection,
            selectionArgs,
            null, null, null,
            cursor -> {
                handleContactQuery(isNewConversation, cursor);
            }
        );
    }

    private void handleContactQuery(boolean isNewConversation, Cursor cursor) {
        // A null cursor is returned without closing; an empty cursor is closed before returning,
        // so nothing is selected.
        if (cursor == null)
            return;
        if (cursor.getCount() < 1) {
            cursor.close();
            return;
        }

        List<ContactListItemData> contactList = new ArrayList<>();
        // Each row becomes a fresh item. For example, one row selects that number directly, while
        // three rows open a chooser with three labels.
        while (cursor.moveToNext()) {
            ContactListItemData item = new ContactListItemData();
            String destination = "";
            item.bind(cursor, destination);
            contactList.add(item);
        }
        // Closed before any dialog appears, because the items already hold the values they need.
        cursor.close();

        if (contactList.size() == 1) {
            selectContact(contactList.get(0), isNewConversation);
        } else {
            showNumberChooser(contactList);
        }
    }

    public final void showNumberChooser(List<ContactListItemData> contactList) {
        if (getContext() == null)
            return;

        // Labels are built in list order so that the dialog's which index maps back to the same
        // item in onContactChosen.
        String[] numbers = new String[contactList.size()];
        for (int i = 0; i < contactList.size(); i++) {
            numbers[i] = buildNumberLabel(contactList.get(i));
        }

        new AlertDialog.Builder(getContext())
                .setTitle(R.string.contact_choose_target)
                .setItems(numbers, (dialog, which) -> onContactChosen(contactList, dialog, which))
                .show();
    }

    public final String buildNumberLabel(ContactListItemData item) {
        String type;
        // Only the home, mobile and work types get their own label, so a type such as
        // TYPE_FAX_WORK falls to the other label; the result is num_with_type formatted with the
        // type label and the destination.
        switch (item.getDestinationType()) {
            case CommonDataKinds.Phone.TYPE_HOME:
                type = getString(R.string.num_type_home);
                break;
            case CommonDataKinds.Phone.TYPE_MOBILE:
                type = getString(R.string.num_type_mobile);
                break;
            case CommonDataKinds.Phone.TYPE_WORK:
                type = getString(R.string.num_type_work);
                break;
            default:
                type = getString(R.string.num_type_other);
                break;
        }
        return getString(R.string.num_with_type, type, item.getDestination());
    }

    private void onContactChosen(List<ContactListItemData> contactList, DialogInterface dialog, int which) {
        // which comes from the chooser built in showNumberChooser, so it indexes the same list; a
        // pick made here always passes false as the flag.
        ContactListItemData item = contactList.get(which);
        selectContact(item, false);
        dialog.dismiss();
    }
    private void handleShareChoice(ContactData contact, Context context, DialogInterface dialog, int which) {
        switch (which) {
        // The SMS option reloads the contact's numbers with the flag set to true, so the chosen
        // number reaches the listener marked as a new conversation.
        case 0:
            EventTracker.logEvent("click_sendbysms");
            loadContactDetails(contact, true);
            dialog.dismiss();
            break;
        case 1:
            // Shares the invite_share_text string formatted with this value through the context
            // captured when the dialog opened.
            EventTracker.logEvent("click_sendby");
            String shareUrl = "messenger.sms.launcher.home.screen";
            ShareHelper.shareText(context, getResources().getString(R.string.invite_share_text, shareUrl));
            dialog.dismiss();
            break;
        default:
            break;
        }
    }
}
