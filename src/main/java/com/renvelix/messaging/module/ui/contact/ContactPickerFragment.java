package com.renvelix.messaging.module.ui.contact;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renvelix.messaging.data.action.ConversationRequest;
import com.renvelix.messaging.data.action.GetOrCreateConversationAction;
import com.renvelix.messaging.data.bean.ContactData;
import com.renvelix.messaging.data.bean.ContactListItemData;
import com.renvelix.messaging.data.bean.ContactPickerData;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.welrovan.overlay.databinding.ContactPickerFragmentBinding;

import java.util.ArrayList;

import app.base.ConversationNavigator;
import app.base.PageTitleProvider;
import app.contacts.sync.ContactSyncController;
import app.core3.AppHolder;
import app.support.AddressUtils;
import app.support.AppLog;
import app.support.ContentQueries;
import database.DataModel;

/**
 * Lists the contacts (copying the phone's contacts into the app first, as the Contacts tab does); a tap on one gets or creates the conversation with that contact, opens it
 * and tells the host that picking is done.
 */
public class ContactPickerFragment extends Fragment implements ContactListItemView.ContactItemClickListener,
        GetOrCreateConversationAction.ConversationResultListener, ContactPickerData.ContactPickerDataListener {

    public interface ContactPickerListener {
        void onPickerReady();

        void onSelectionChanged(boolean finished);

        void onPickerDone();

        void onPickerCancelled();

        void onGetOrCreateNewConversation(String conversationId);
    }

    public int pickerMode;
    public boolean animate;
    public ContactPickerListener listener;
    public ContactListFragment contactList;
    public CharSequence selectedDisplayName;
    public GetOrCreateConversationAction.ConversationRequestHolder pendingConversationAction;
    public ContactSyncController contactsLoader;

    public void setPickerMode(int mode, boolean animate) {
        this.pickerMode = mode;
        this.animate = animate;
    }

    public void setListener(ContactPickerListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ContactPickerFragmentBinding binding = ContactPickerFragmentBinding.inflate(inflater, container, false);
        contactList = new ContactListFragment(getActivity(), this, false, "ContactPickerFragment");
        binding.contactPager.setupTabs(new PageTitleProvider[]{contactList}, getContext());
        final Cursor[] cursors = new Cursor[1];
        ContentQueries.runAsync(
                () -> cursors[0] = ContactData.getDistinctContacts(DataModel.get().getDatabase(), 300),
                () -> onContactsLoaded(cursors[0]));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AddressUtils.canLoadContacts() && contactsLoader == null) {
            contactsLoader = new ContactSyncController(this, this);
            AppHolder.getInstance().getContactsManager().refresh();
        }
    }

    @Override
    public void onAllContactsCursorUpdated(Cursor cursor) {
        onContactsLoaded(cursor);
    }

    @Override
    public void onFrequentContactsCursorUpdated(Cursor cursor) {
    }

    @Override
    public void onContactCustomColorLoaded(ContactPickerData data) {
        contactList.refreshList();
    }

    public void onContactsLoaded(Cursor cursor) {
        contactList.setCursor(cursor);
        contactList.refreshList();
        if (listener != null) {
            listener.onPickerReady();
        }
    }

    @Override
    public void onContactItemClicked(ContactListItemData itemData, ContactListItemView iconView, String invitationMessage) {
        if (pendingConversationAction != null) {
            return;
        }
        selectedDisplayName = itemData.getDisplayName();
        ArrayList<ParticipantData> destinations = new ArrayList<>();
        destinations.add(ParticipantData.getFromRecipientEntry(itemData.getRecipientEntry()));
        pendingConversationAction = GetOrCreateConversationAction.getOrCreateConversation(destinations, null, this);
    }

    @Override
    public void onGetOrCreateConversationSucceeded(ConversationRequest request, Object tag, String conversationId) {
        pendingConversationAction = null;
        ConversationNavigator.getInstance().launchConversation(getContext(), conversationId, null, null, false, false,
                selectedDisplayName == null ? "" : selectedDisplayName.toString());
        if (listener != null) {
            listener.onGetOrCreateNewConversation(conversationId);
            listener.onPickerDone();
        }
    }

    @Override
    public void onGetOrCreateConversationFailed(ConversationRequest request, Object tag) {
        AppLog.error("MessagingApp", "onGetOrCreateConversationFailed");
        pendingConversationAction = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (contactsLoader != null) {
            contactsLoader.cancelSync();
        }
        if (pendingConversationAction != null) {
            pendingConversationAction.unregister();
            pendingConversationAction = null;
        }
    }
}
