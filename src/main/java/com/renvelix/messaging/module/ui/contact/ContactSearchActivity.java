/*
 * Searches contacts as the user types and turns a chosen contact into an SMS conversation. Each
 * text change builds a LIKE filter over name and number and queries the app's contact table
 * asynchronously, and the rows go to the adapter, with a digits-only query shown first as a
 * raw-number entry. A tapped contact is reloaded by id, SMS permission is checked, and
 * GetOrCreateConversationAction is asked for a conversation; its success callback opens it with
 * any invite draft. conversationRequest holds the one request in flight, and pendingContact
 * carries a contact opened in Quick Contact so that onRestart can re-read it from the phone and
 * then insert or delete the local copy.
 */
package com.renvelix.messaging.module.ui.contact;

import android.Manifest;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.action.ConversationRequest;
import com.renvelix.messaging.data.action.GetOrCreateConversationAction;
import com.renvelix.messaging.data.bean.ContactData;
import com.renvelix.messaging.data.bean.ContactListItemData;
import com.renvelix.messaging.data.bean.ContactPickerData;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.module.ui.widget.RenveLixSearchView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.analytics.EventTracker;
import app.base.ConversationNavigator;
import app.base.SwipeActivity;
import app.contacts.sync.ContactSyncController;
import app.support.AppLog;
import app.support.Assertions;
import app.support.ContentQueries;
import app.support.KeyboardHelper;
import app.support.OverscrollEffects;
import app.support.PermissionUtils;
import app.support.UiUtils;
import database.DatabaseHelper;

/**
 * Activity for searching and selecting contacts
 */
public class ContactSearchActivity extends SwipeActivity implements
        GetOrCreateConversationAction.ConversationResultListener ,
        ContactSearchAdapter.ContactSearchListener{

    
    /**
     * Anchor view passed to Quick Contact in showQuickContact.
     */
    public ConstraintLayout rootLayout;
    public FrameLayout bannerContainer;
    
    public RenveLixSearchView searchView;
    public ContactSearchAdapter contactAdapter;

    /**
     * Body for the draft that sendMessage attaches. onInviteClick sets it to the invite text for
     * contacts without an IM account, and the plain-tap path clears it before the conversation
     * opens.
     */
    public String draftText;
    /**
     * Request waiting on GetOrCreateConversationAction. While non-null, startConversation issues
     * no new request; both result callbacks and onDestroy clear it.
     */
    public GetOrCreateConversationAction.ConversationRequestHolder conversationRequest;
    /**
     * Contact last opened in Quick Contact. onRestart uses it once to refresh or remove the local
     * copy, then clears it.
     */
    public ContactData pendingContact;
    public boolean hasImAccount;
    public ContactSyncController contactsSync;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_search);
        
        initViews();
        // The search reads the app's copy of the contacts: it is brought up to date with the
        // phone's, and the search runs again once it is.
        contactsSync = new ContactSyncController(this, new ContactPickerData.ContactPickerDataListener() {
            @Override
            public void onAllContactsCursorUpdated(Cursor cursor) {
                refreshSearch();
            }

            @Override
            public void onFrequentContactsCursorUpdated(Cursor cursor) {
            }

            @Override
            public void onContactCustomColorLoaded(ContactPickerData data) {
            }
        });
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        contactsSync.cancelSync();

        if (conversationRequest != null) {
            conversationRequest.unregister();
        }
        conversationRequest = null;
    }

    @Override
    public void onGetOrCreateConversationFailed(ConversationRequest request,
            Object actionState) {
        Assertions.assertTrue(request == conversationRequest);
        AppLog.error("MessagingApp", "onGetOrCreateConversationFailed");
        conversationRequest = null;
    }

    @Override
    public void onGetOrCreateConversationSucceeded(ConversationRequest request, Object actionState,
            final String conversationId) {
        Assertions.assertTrue(request == conversationRequest);
        Assertions.assertTrue(conversationId != null);

        sendMessage(conversationId);
        conversationRequest = null;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onRestart() {
        super.onRestart();

        if (pendingContact == null) {
            return;
        }

        // Two keys are kept: the row id selects the phone data row on the device, and the contact
        // id is what deleteContact receives if that row no longer exists.
        final String id = String.valueOf(pendingContact.getId());
        final String[] selection = new String[] { id };

        final String contactId = String.valueOf(pendingContact.getContactId());
        final String[] args = new String[] { contactId };
        
        ContentQueries.queryUriAsync(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                ContactData.getsRemoteProjection(),
                "_id = ?", selection, null, cursor ->
                        onRemoteContactLoaded(args, cursor));

        // Cleared right away so a later restart does not repeat the resync.
        pendingContact = null;
    }
    
    /**
     * Initialize views
     */
    public final void initViews() {
        rootLayout = findViewById(R.id.root);
        bannerContainer = findViewById(R.id.banner_container);
        searchView = findViewById(R.id.search_view);
        
        //open keyboard
        KeyboardHelper.getInstance().showKeyboard(this, searchView);
        setupRecyclerView();
        setupBackButton();
        
        hasImAccount = false;
        searchView.setAfterSearchTextChangedListener(
                content -> onSearchTextChanged(content));

    }

    /**
     * Setup back button
     */
    public final void setupBackButton() {
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClicked(v));
    }

    private void onBackClicked(View v) {
        // Finish the activity with animation
        supportFinishAfterTransition();
    }

    /**
     * Setup recyclerview and adapter
     */
    public final void setupRecyclerView() {
        RecyclerView rvContacts = findViewById(R.id.rv_contacts);
        rvContacts.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        OverscrollEffects.attachRecyclerView(rvContacts);
        
        contactAdapter = new ContactSearchAdapter(this);
        rvContacts.setAdapter(contactAdapter);

    }

    /**
     * The pattern is [0-9]* with matches(), so the whole string must be digits: "5551234"
     * qualifies, while "+1 555" and "555-12" do not.
     */
    public final boolean isPhoneNumber(String num) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(num).matches();
    }
    /**
     * Handle search text changes
     */
    public final void onSearchTextChanged(String content) {
        // Empty text clears the list instead of querying.
        if (TextUtils.isEmpty(content)) {
            contactAdapter.submitList(null);
            return;
        } else {
            // Doubling each quote keeps the text inside the SQL string literal built in
            // queryLocalContacts; for example, O'Neil becomes O''Neil.
            content = content.replace("'", "''"); // Escape single quotes
        }
        // Build search queries
        String[] args = new String[] { content, content };
        queryLocalContacts(args);
    }

    /**
     * Query contacts from local device
     */
    public void queryLocalContacts(final String[] args) {

        // For the text 55 the added clause is (display_name LIKE '%55%' OR data1 LIKE '%55%'), a
        // substring match on either column; each %% in the format yields a literal %.
        final String selection = ContactData.getDistinctSelection() + " AND (" +
                String.format("display_name LIKE '%%%s%%' OR data1 LIKE '%%%s%%'", args[0], args[1])
                + ")";

        // Rows come back ordered by sort_key and reach onLocalContactsLoaded together with the
        // search args.
        ContentQueries.queryAsync("contacts", ContactData.getsProjection(), selection,
                null, null, null,
                "sort_key", cursor ->
                        onLocalContactsLoaded(args, cursor));
    }

    /**
     * Local contacts loaded callback
     */
    private void onLocalContactsLoaded(String [] args, Cursor cursor) {
        if(isActive() || contactAdapter == null) {
            if (cursor != null) cursor.close();
            return;
        }
        final List<ContactData> contacts = ContactData.bindLocalList(cursor);

        // A digits-only query gets an extra entry holding just that number at the top, so for
        // 5551234 the list starts with the raw number, followed by any matching contacts.
        if (isPhoneNumber(args[0])) {
            final ContactData contactData = new ContactData();
            contactData.setPhoneNum(args[0]);
            contacts.add(0, contactData);
        }

        cursor.close();
        contactAdapter.submitList(contacts);
    }

    /**
     * Reruns the search with the text currently in the box; the contact sync listener and the
     * resync after Quick Contact both use it.
     */
    private void refreshSearch() {
        onSearchTextChanged(searchView.getSearchContent());
    }

    /**
     * Re-reads the clicked contact's row by id; onContactLoadedForSelection then starts the
     * conversation.
     */
    public final void loadContactForSelection(ContactData contact) {
        final String id = String.valueOf(contact.getId());
        final String[] args = new String[] { id };
        ContentQueries.queryAsync("contacts", ContactData.getsProjection(), "_id = ?",
                args, null, null, null,
                 cursor ->
                        onContactLoadedForSelection(cursor));
    }

    private void onContactLoadedForSelection(Cursor cursor) {
        if (cursor == null || cursor.getCount() < 1) {
            if (cursor != null) cursor.close();
            return;
        }
        // Only the first row is used; a null or empty result is ignored after closing the cursor.
        cursor.moveToPosition(0);
        final ContactListItemData contact = new ContactListItemData();
        final String queryDestination = "";
        contact.bind(cursor, queryDestination);
        cursor.close();

        startConversation(contact);
        // The conversation request only completes later, so clearing here makes sendMessage open a
        // plain tap's conversation without a draft.
        draftText = null;
    }

    /**
     * Same as onContactLoadedForSelection except that draftText is left as onInviteClick set it,
     * so the invite text becomes the draft when the conversation opens.
     */
    private void onFirstContactLoaded(Cursor cursor) {
        if (cursor == null || cursor.getCount() < 1) {
            if (cursor != null) cursor.close();
            return;
        }
        cursor.moveToPosition(0);
        final ContactListItemData contact = new ContactListItemData();
        final String queryDestination = "";
        contact.bind(cursor, queryDestination);
        cursor.close();

        startConversation(contact);
    }

    /**
     * Writes one contact row into the app's database using the insert statement ContactData
     * builds; onRemoteContactLoaded calls it inside ContentQueries.runAsync.
     */
    public static void insertContact(ContactData contactData) {
        contactData.getInsertStatement(DatabaseHelper.getInstance().getWritableDatabase()).executeInsert();
    }

    public static void deleteContact(String[] contactId) {
        ContactData.deleteContactById(DatabaseHelper.getInstance().getWritableDatabase(), contactId);
    }

    private void searchWithCurrentText() {
        onSearchTextChanged(searchView.getSearchContent());
    }

    /**
     * No row for the id means the contact is no longer on the phone, so the local copy is deleted
     * by contact id. Otherwise the fresh phone row is inserted. Either way the search reruns after
     * the database work finishes.
     */
    private void onRemoteContactLoaded(String[] args, Cursor cursor) {
        if (isActive()) {
            if (cursor != null) cursor.close();
            return;
        }

        if (cursor == null || cursor.getCount() < 1) {
            if (cursor != null) cursor.close();
            ContentQueries.runAsync(() -> deleteContact(args), () -> refreshSearch());
            return;
        }
        cursor.moveToPosition(0);
        final ContactData contact = ContactData.bindRemote(cursor);

        cursor.close();

        ContentQueries.runAsync(() -> insertContact(contact), () -> searchWithCurrentText());
    }

    public final void startConversation(ContactListItemData contact) {
        // Without SMS access, permissions are requested and nothing else happens on this call;
        // onPermissionResult may retry with the same contact.
        if (!PermissionUtils.canUseSms()) {
            PermissionUtils.requestPermissionsFromActivity(this,
                    (required, granted, denied) ->
                            onPermissionResult(contact, required, granted, denied),
                    Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
            return;
        }

        // The conversation has a single participant, built from the contact's recipient entry.
        final List<ParticipantData> participantList = new ArrayList<ParticipantData>();
        ParticipantData member = ParticipantData.getFromRecipientEntry(contact.getRecipientEntry());
        participantList.add(member);
        // Going over the picker's participant limit shows a toast and stops before any request is
        // made.
        if (ContactPickerData.isTooManyParticipants(participantList.size())) {
            UiUtils.showCenteredToast(R.string.too_many_participants);
            return;
        }

        // With a request already in flight, repeat taps do nothing until it succeeds or fails.
        if (participantList.size() > 0 && conversationRequest == null) {
            conversationRequest = GetOrCreateConversationAction.getOrCreateConversation(
                    participantList, null, this);
        }
    }


    @Override
    public void onSendToClick(ContactListItemData contact) {
        startConversation(contact);
        draftText = null;
    }


    private void onPermissionResult(
            ContactListItemData contact, boolean required, List<String> granted, List<String> denied) {
        if (required) {
            startConversation(contact);
        }
    }

    /**
     * A draft is built only when draftText is non-empty; otherwise null is passed and the
     * conversation opens empty.
     */
    public final void sendMessage(String conversationId) {
        final MessageData draft =
                TextUtils.isEmpty(draftText) ? null :
                        MessageData.createDraftSmsMessage(conversationId,  null, draftText);

        if (hasImAccount) {
        	ConversationNavigator.getInstance().openConversation(this, conversationId, draft, null, false);
        } else {
        	ConversationNavigator.getInstance().openConversation(this, conversationId, draft, null, false);
        }
    }

    /**
     * Contacts with an IM account open without a draft. Others log an analytics event and get the
     * invite text as their draft. In both cases the contact is reloaded and handed to
     * onFirstContactLoaded, which keeps the draft.
     */
    @Override
    public void onInviteClick(ContactData contactData) {
        //Invite friend
        if (!TextUtils.isEmpty(contactData.getimAccount())) {
            hasImAccount = true;
            draftText = null;
        } else {
            hasImAccount = false;
            EventTracker.trackEvent("invite_click_contact");
            draftText = getString(R.string.invite_share_text);
        }

        final String id = String.valueOf(contactData.getId());
        final String[] selection = new String[] { id };
        ContentQueries.queryAsync("contacts", ContactData.getsProjection(), "_id = ?",
                selection, null, null, null,
                 cursor ->
                        onFirstContactLoaded(cursor));
    }

    @Override
    public void onContactClick(ContactData contactData) {
        // Reset so a flag left by an earlier invite does not carry over into this conversation.
        hasImAccount = false;
        loadContactForSelection(contactData);
    }

    @Override
    public void onContactIconClick(ContactData contactData) {
        hasImAccount= false;
        showQuickContact(contactData);
    }

    /**
     * Storing the contact lets onRestart resync it once the user returns from Quick Contact.
     */
    public final void showQuickContact(ContactData contact) {
        pendingContact = contact;
        // The lookup URI is built from the contact id and lookup key, not from the data row id.
        final Uri lookupUri = ContactsContract.Contacts.getLookupUri(contact.getContactId(), contact.getLookupKey());
        ContactsContract.QuickContact.showQuickContact(this, rootLayout, lookupUri,
                ContactsContract.QuickContact.MODE_LARGE, null);
    }
}
