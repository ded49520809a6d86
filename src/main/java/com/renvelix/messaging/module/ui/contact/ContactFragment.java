/*
 * Contacts screen. It loads distinct contacts off the main thread into a list adapter, which has a
 * frequent-contacts header. A tapped or invited contact becomes a one-participant conversation
 * through GetOrCreateConversationAction, and the conversation is then opened with an optional
 * draft message. Permission checks guard adding a contact, inviting and starting a conversation; a
 * grant re-enters the same path through a callback. pendingConversationAction holds the single
 * request in flight, and the success and failure callbacks clear it. The fragment stays registered
 * with EventBus from onCreate until onDestroy, and themes are reapplied on every resume.
 */
package com.renvelix.messaging.module.ui.contact;

import app.support.AppLog;
import app.support.Assertions;
import app.support.ContentQueries;
import app.support.UiUtils;
import app.support.AddressUtils;
import app.support.PermissionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welrovan.SubApplication;
import com.welrovan.overlay.R;
import com.renvelix.messaging.data.action.ConversationRequest;
import com.renvelix.messaging.data.action.GetOrCreateConversationAction;
import com.renvelix.messaging.data.bean.ContactData;
import com.renvelix.messaging.data.bean.ContactListItemData;
import com.renvelix.messaging.data.bean.ContactPickerData;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.module.ui.CustomContactHeaderViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.ConversationNavigator;
import app.base.PageTitleProvider;

import app.contacts.sync.ContactSyncController;

import app.core3.AppHolder;

import app.data.RefreshContactUIEvent;
import database.DataModel;

import app.recipient.Recipient;

import app.lifecycle.BubbleThemeHelper;

import app.analytics.EventTracker;

/**
 * Acts as the listener for three things: contact cursor updates, row clicks and the results of
 * conversation creation.
 */
public class ContactFragment extends Fragment implements ContactPickerData.ContactPickerDataListener, ContactListItemView.ContactItemClickListener, GetOrCreateConversationAction.ConversationResultListener {

    /**
     * Created only once, in initContactsLoader, and cancelled in onDestroy.
     */
    public ContactSyncController contactsLoader;
    /**
     * Saved when a conversation starts and used as the title when it opens. A null or empty value
     * becomes "".
     */
    public CharSequence selectedDisplayName;
    /**
     * Non-null while a get-or-create request is running. startConversation ignores new taps until
     * a callback clears it.
     */
    public GetOrCreateConversationAction.ConversationRequestHolder pendingConversationAction;
    public CustomContactHeaderViewPager contactPager;
    public ContactListFragment contactListAdapter;
    public View actionBar;
    public FrequentContactsFragment frequentContactsFragment;
    /**
     * Becomes the body of a draft SMS when the conversation opens. A null or empty value means no
     * draft.
     */
    public String shareText;
    public boolean isInviteFlow;
    public ImageView addContactButton;
    public TextView titleView;
    public ImageView searchButton;

    /**
     * Request code 100 is the one onActivityResult checks. The path taken after a permission grant
     * uses startAddContact without a result, so its outcome is not logged.
     */
    private void onAddContactClick(View view) {
        if (PermissionUtils.hasPermission(Manifest.permission.READ_CONTACTS)) {
            ConversationNavigator.getInstance().startAddContactForResult(this, 100);
            EventTracker.logEvent("click_add_contact");
        } else {
            PermissionUtils.requestPermissions(this, this::onContactsPermissionResult, Manifest.permission.READ_CONTACTS);
        }
    }

    private void onSearchClick(View view) {
        EventTracker.logEvent("click_search_box");
        openContactSearch();
    }

    /**
     * Invite callback from the frequent-contacts list. addShare decides whether the invite text
     * becomes the draft.
     */
    private void onInviteContact(ContactListItemData contactItemData, boolean addShare) {
        if (PermissionUtils.hasAllPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS)) {
            if (addShare) {
                shareText = getResources().getString(R.string.invite_share_text);
            }
            startConversation(contactItemData);
        } else {
            // The callback repeats the same steps, but only if the permissions were granted.
            PermissionUtils.requestPermissions(this, (granted, userApproved, modifiedKeys) -> handleSendSmsPermission(addShare, contactItemData, granted, userApproved, modifiedKeys),
                    Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS);
        }
    }

    private void handleSendSmsPermission(boolean addShare, ContactListItemData data, boolean granted, List<String> userApproved, List<String> modifiedKeys) {
        if (granted) {
            if (addShare) {
                shareText = getResources().getString(R.string.invite_share_text);
            }
            startConversation(data);
        }
    }

    /**
     * searchButton is the shared element for the transition, so it must already be set by
     * onCreateView.
     */
    public final void openContactSearch() {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                searchButton,
                getString(R.string.search_view_transition_name));
        Intent intent = new Intent(getContext(), ContactSearchActivity.class);
        startActivity(intent, options.toBundle());
    }

    /**
     * Can be called more than once. While the child fragment cannot be found, the field stays null
     * and later callers try again.
     */
    public final void ensureFrequentContactsFragment() {
        if (frequentContactsFragment != null) {
            return;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        frequentContactsFragment = (FrequentContactsFragment) fragmentManager.findFragmentById(R.id.frequent_contact_fragment);

        if (frequentContactsFragment != null) {
            frequentContactsFragment.setListener(this::onInviteContact);
        }
    }

    /**
     * Saves the name first, then checks SMS ability. Without it, the method asks for permissions
     * and calls itself again on a grant.
     */
    public final void startConversation(ContactListItemData contactItemData) {
        selectedDisplayName = contactItemData.getDisplayName();

        if (!PermissionUtils.canUseSms()) {
            PermissionUtils.requestPermissions(this, (granted, userApproved, modifiedKeys) -> onSmsPermissionResult(contactItemData, granted, userApproved, modifiedKeys),
                    Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
            return;
        }

        ArrayList<ParticipantData> destinations = new ArrayList<>();
        Recipient selectedRecipient = contactItemData.getRecipientEntry();
        // Only one participant is ever added, so the conversation has exactly the selected
        // recipient.
        destinations.add(ParticipantData.getFromRecipientEntry(selectedRecipient));

        if (ContactPickerData.isTooManyParticipants(destinations.size())) {
            UiUtils.showCenteredToast(R.string.too_many_participants);
            return;
        }

        // The null check on pendingConversationAction drops a second request made while the first
        // is still running. Results arrive through this fragment's ConversationResultListener
        // methods.
        if (destinations.size() > 0 && pendingConversationAction == null) {
            pendingConversationAction = GetOrCreateConversationAction.getOrCreateConversation(destinations, null, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 matches the request code used in onAddContactClick.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                EventTracker.logEvent("click_add_contact_success");
            } else {
                EventTracker.logEvent("click_add_contact_fail");
            }
        }
    }

    @Override
    public void onAllContactsCursorUpdated(Cursor cursor) {
        // The cursor is only applied once the adapter exists, which happens in onCreate.
        if (contactListAdapter != null) {
            contactListAdapter.setCursor(cursor);
            refreshContactList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isInviteFlow = false;
        // Must be created here, before onCreateView, because onCreateView uses it as the only tab
        // provider and as the holder of the header view.
        contactListAdapter = new ContactListFragment(getActivity(), this, false, "ContactFragment");

        // Matched by the unregister call in onDestroy. The MAIN thread subscriber below depends on
        // this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);

        titleView = view.findViewById(R.id.title);
        titleView.setTypeface(SubApplication.manropeSemiBoldFont);
        actionBar = view.findViewById(R.id.action_bar);
        contactPager = view.findViewById(R.id.contact_pager);

        PageTitleProvider[] providers = new PageTitleProvider[]{contactListAdapter};
        contactPager.setupTabs(providers, getContext());

        // The header view is inflated without a parent and handed to the list adapter to show.
        View headerView = inflater.inflate(R.layout.header_frequent_contact_fragment, null);
        contactListAdapter.setHeaderView(headerView);

        // The child fragment may not be found yet. Later cursor updates and theme passes try
        // again.
        ensureFrequentContactsFragment();

        addContactButton = view.findViewById(R.id.send_add);
        addContactButton.setOnClickListener(this::onAddContactClick);

        searchButton = view.findViewById(R.id.iv_search);
        searchButton.setOnClickListener(this::onSearchClick);

        // A fresh asynchronous contacts query runs each time the view is created.
        loadContactsAsync();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (contactsLoader != null) {
            contactsLoader.cancelSync();
        }

        // Unregistering the pending request keeps its callback from reaching this fragment after
        // it is destroyed.
        if (pendingConversationAction != null) {
            pendingConversationAction.unregister();
        }
        pendingConversationAction = null;

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFrequentContactsCursorUpdated(Cursor cursor) {
        // Frequent contacts can arrive before the child fragment can be found, so the lookup runs
        // again here.
        ensureFrequentContactsFragment();
        if (frequentContactsFragment != null) {
            frequentContactsFragment.submitContacts(cursor);
        }
    }

    @Override
    public void onGetOrCreateConversationFailed(ConversationRequest request, Object requestTag) {
        // The callback must belong to the request this fragment is tracking.
        Assertions.isTrue(request == pendingConversationAction);
        AppLog.error("MessagingApp", "onGetOrCreateConversationFailed");
        // Clearing the request allows the next tap to start a new one.
        pendingConversationAction = null;
    }

    @Override
    public void onGetOrCreateConversationSucceeded(ConversationRequest request, Object requestTag, String conversationId) {
        Assertions.isTrue(request == pendingConversationAction);
        Assertions.isTrue(conversationId != null);

        EventTracker.logEvent("click_contact_list_message");

        // A draft is made only when shareText is non-empty. For example, a plain row tap sets
        // shareText to "", so no draft is created.
        MessageData draft = TextUtils.isEmpty(shareText) ? null : MessageData.createDraftSmsMessage(conversationId, null, shareText);
        String displayName = TextUtils.isEmpty(selectedDisplayName) ? "" : selectedDisplayName.toString();

        ConversationNavigator.getInstance()
                .launchConversation(getContext(), conversationId, draft, null, false, false, displayName);
        // Cleared only after the launch, so taps made during the launch are still ignored.
        pendingConversationAction = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume but creates the loader only once.
        initContactsLoader();
        applyThemes();
    }

    @Override
    public void onContactItemClicked(ContactListItemData contactListItemData, ContactListItemView contactListItemView, String invitationMessage) {
        isInviteFlow = false;
        // shareText is replaced on every row click: "" for a tap on the row, the invite text for a
        // tap on the invite button.
        shareText = invitationMessage;
        startConversation(contactListItemData);
    }

    public final void initContactsLoader() {
        // Needs contacts to be loadable and no existing loader. The contacts-manager refresh
        // therefore happens only when the loader is first created.
        if (AddressUtils.canLoadContacts() && contactsLoader == null) {
            contactsLoader = new ContactSyncController(this, this);
            AppHolder.getInstance().getContactsManager().refresh();
        }
    }

    public void applyThemes() {
        BubbleThemeHelper.getInstance().applyTextColor(titleView, "themes_toolbar_title_color");
        BubbleThemeHelper.getInstance().applyTintedIcon(addContactButton, "ic_contact_add");
        BubbleThemeHelper.getInstance().applyTintedIcon(searchButton, "ic_search_contact");
        BubbleThemeHelper.getInstance().applyBubbleColor(actionBar, "themes_main_message_actionbar_color");

        // After restyling the header views, both the main list and the frequent-contacts list are
        // refreshed so their rows pick up the theme.
        refreshContactList();
        ensureFrequentContactsFragment();
        if (frequentContactsFragment != null) {
            frequentContactsFragment.refreshAdapter();
        }
        contactPager.releaseIndicator();
    }

    public final void refreshContactList() {
        if (contactListAdapter != null) {
            contactListAdapter.refreshList();
        }
    }

    private void onContactsPermissionResult(boolean granted, List<String> userApproved, List<String> modifiedKeys) {
        if (granted) {
            ConversationNavigator.getInstance().startAddContact(getContext());
        }
    }

    private void onSmsPermissionResult(ContactListItemData data, boolean granted, List<String> userApproved, List<String> modifiedKeys) {
        if (granted) {
            startConversation(data);
        }
    }

    @Override
    public void onContactCustomColorLoaded(ContactPickerData data) {
        refreshContactList();
    }

    /**
     * Any RefreshContactUIEvent only triggers a list refresh, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshContactUIEvent(RefreshContactUIEvent event) {
        refreshContactList();
    }

    // Queries the distinct contacts off the main thread, then hands the cursor to the list.
    public final void loadContactsAsync() {
        // A one-element array lets the background lambda hand its cursor to the completion lambda,
        // because captured locals cannot be reassigned.
        final Cursor[] cursors = new Cursor[1];
        ContentQueries.runAsync(
                () -> cursors[0] = ContactData.getDistinctContacts(DataModel.get().getDatabase(), 300),
                () -> onAllContactsCursorUpdated(cursors[0]));
    }
}
