package com.renvelix.messaging.module.ui.message.search;

import app.analytics.EventTracker;
import app.base.SwipeActivity;
import app.contacts.sync.ContactSyncController;
import app.search.ContactSearchViewModel;
import app.support.AvatarUris;
import app.support.ScreenMetrics;
import app.support.KeyboardHelper;
import app.support.KeyboardVisibilityDetector;
import app.support.OverscrollEffects;
import app.support.PermissionUtils;
import app.support.SettingsStore;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.ContactData;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.data.bean.UserIconData;
import com.renvelix.messaging.module.ui.widget.RenveLixSearchView;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

import java.util.List;

import ui.adapter.ContactSearchAdapter;

/**
 * Hosts the message search pages in a navigation graph. The "extra_conversation_id" extra, when
 * present, limits every search to that conversation.
 */
public class MessageSearchActivity extends SwipeActivity implements ContactSearchAdapter.ContactClickListener {
  public RenveLixSearchView searchView;
  public ContactSearchViewModel viewModel;
  public SwipePanel swipePanel3;
  public TextView emptyTextHint;
  public FrameLayout bannerContainer;
  public RecyclerView contactsRecyclerView;
  public ConstraintLayout rootLayout;
  public ContactSearchAdapter contactsAdapter;
  public boolean isConversation;

  public boolean pictureSearchActive = false;
  public boolean videoSearchActive = false;
  public boolean linkSearchActive = false;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Scoped to the activity, so fragments that ask requireActivity() for ContactSearchViewModel
    // get this same instance.
    viewModel = new ViewModelProvider(this).get(ContactSearchViewModel.class);

    // Get the search key first, it decide which view should be used.
    String searchKey = getIntent().getStringExtra("extra_conversation_id");
    // Set before setContentView, so fragments created while the layout inflates can already read
    // the lookup key.
    viewModel.setLookupKey(searchKey);

    // Setup main view
    setContentView(R.layout.activity_message_search);

    // If the conversation id exists, the search is limited to that conversation.
    isConversation = searchKey != null;
    // The two icons are only read when the search is limited to one conversation.
    if (isConversation) {
      UserIconData selectedIcon = getIntent().getParcelableExtra("sent_user_icon");
      UserIconData userIcon = getIntent().getParcelableExtra("receive_user_icon");
      viewModel.setSelectedIcon(selectedIcon);
      viewModel.setUserIcon(userIcon);
    }
    // Must run after isConversation is set, because the hint depends on it. Must also run before
    // observeViewModel, whose observers touch these views.
    initSearchView();

    // Observe the searching state and the candidate contacts
    observeViewModel();

    // Request permissions
    requestPermissions();

    // Set up the navigation and handle the different search pages
    setupNavigation();

    // Listen to the keyboard visibility change event
    KeyboardVisibilityDetector.onDialogConfirmed(this, this::onSearchModeChanged);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Back press
   */
  @Override
  public void onBackPressed() {
    // Back goes through the navigation stack. The activity only finishes once the stack cannot be
    // popped.
    navigateBack();
  }

  /**
   * Initialize search view views
   */
  public final void initSearchView() {
    /* ----------------------- Search View ------------------------ */
    rootLayout = findViewById(R.id.cl_root);
    bannerContainer = findViewById(R.id.banner_container);
    emptyTextHint = findViewById(R.id.empty_text_hint);
    searchView = findViewById(R.id.search_view);
    searchView.setHint(isConversation ? R.string.hint_search_conversation : R.string.hint_search_messages);
    searchView.setAfterSearchTextChangedListener(this::onSearchTextChanged);
    searchView.setOnBackClickListener(this::onBackClick);
    searchView.setClearTextListener(this::onSearchIconClick);
    searchView.setOnKeyDeleteAsBackListener(this::onKeyDeleteAsBack);

    /* ----------------------- Suggest Contacts ------------------------ */
    initContactList();
    // initContactList must come first, because it reads rootLayout, which is assigned at the top
    // of this method.
    initSwipePanel();

    // Focus the search field and show the keyboard.
    KeyboardHelper.getInstance().focusAndShowKeyboard(this, searchView.findViewById(R.id.edt_search));
  }

  public final void initSwipePanel() {
    swipePanel3 = findViewById(R.id.swipePanel);
    // swipePanel3 must be assigned before this call, because setSwipeEdgeEnabled writes to it.
    setSwipeEdgeEnabled(true);
    swipePanel3.setOnFullSwipeListener(this::onFullSwipe3);
  }

  public final void initContactList() {
    contactsRecyclerView = rootLayout.findViewById(R.id.rv_candidate_contacts);
    contactsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    OverscrollEffects.attachRecyclerView(contactsRecyclerView);
    contactsAdapter = new ContactSearchAdapter(this);
    contactsRecyclerView.setAdapter(contactsAdapter);
  }

  /**
   * Observe the searching state and the candidate contacts
   */
  public final void observeViewModel() {
    viewModel.getSearching().observe(this, this::updateEmptyHint);
    viewModel.getContacts().observe(this, this::updateContactList);
  }

  /**
   * Listen to the search text change event
   */
  private void onSearchTextChanged(final String key) {
    // Outside the main search page the results are refreshed right away
    viewModel.setQuery(key);

    if (!isAtSearchDestination()) {
      viewModel.runSearch();
    }
  }

  /**
   * Listen to Key Delete as back event
   *
   * @param view The origin view, aka searchView
   */
  private void onKeyDeleteAsBack(View view) {
    final String searchContent = searchView.getSearchContent();
    // Delete on an empty field acts as back. It first clears a selected contact. With no contact
    // selected, it leaves the page only while a type chip is shown; otherwise it does nothing.
    if (TextUtils.isEmpty(searchContent)) { // key delete as back
      // The selected contact's lookup key, which onContactClick stores as the search text.
      String contactLookupKey = viewModel.getSearchText().getValue();
      if (TextUtils.isEmpty(contactLookupKey)) { // No contact selected, go back while the type chip is shown
        if(searchView.getTypeChipVisibility() == View.VISIBLE) {
          navigateBack();
        }
      } else {
        viewModel.setSearchText(null);
        searchView.hideContact();
      }
    }
  }

  /**
   * Back button click event
   *
   * @param view The origin view, aka back button
   */
  private void onBackClick(View view) {
    navigateBack();
  }


  /**
   * Search icon button click event
   *
   * @param view The clicked view
   */
  private void onSearchIconClick(View view) {
    // On a type page, clearing the text also leaves that page. On the main page it only clears.
    if (!isAtSearchDestination()) {
      navigateBack();
    }
  }

  /**
   * Full swipe from the left edge: navigate back and disable further swipes.
   *
   * @param type The swiped panel
   */
  private void onFullSwipe3(int type) {
    navigateBack();
    // The swipe stays disabled after one full swipe; setSwipeEdgeEnabled only changes the edge
    // size, not this flag.
    swipePanel3.setSwipeEnabled(false);
  }

  /**
   * Update the empty hint visibility.
   *
   * @param searching if searching.
   */
  private void updateEmptyHint(Boolean searching) {
    // On the main page with an empty field, the hint stays hidden whatever the flag says.
    // Elsewhere "searching" is true when the last result list was empty.
    if (isAtSearchDestination() && TextUtils.isEmpty(searchView.getSearchContent())) {
      emptyTextHint.setVisibility(View.GONE);
    } else {
      emptyTextHint.setVisibility(searching ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Update candidate contact list
   */
  private void updateContactList(List<ContactData> contactDataList) {
    contactsAdapter.submitContacts(contactDataList, viewModel.getQuery().getValue());
    // A null or empty list hides the list entirely.
    final boolean visible = contactDataList != null && !contactDataList.isEmpty();
    contactsRecyclerView.setVisibility(visible ? View.VISIBLE  : View.GONE);
  }



  /**
   * The loading flag mirrors the keyboard being open. Result fragments check it to hide the
   * keyboard when the user scrolls.
   */
  private void onSearchModeChanged(boolean opened, final int keyboardHeight) {
    // Only keep loading state when the keyboard opened.
    viewModel.setLoading(opened);
  }



  /**
   * Called with the result of the contacts and SMS permission request.
   */
  private void onPermissionsResult(boolean shouldShowPermissionRequestDialog, List<String> requested,
                                   List<String> granted) {
    // Sync the contacts once as long as we are able to read contacts.
    if (PermissionUtils.hasReadContactsPermission()) {
      // Sync runs only while the stored flag is false. No reference to the controller is kept.
      if (!SettingsStore.getDefault().getBoolean("key_contact_been_synced", false)) {
        new ContactSyncController(this, null);
      }
    }
  }

  private static final String[] PERMISSIONS = new String[]{
      Manifest.permission.READ_CONTACTS,
      Manifest.permission.READ_SMS,
  };

  public final void requestPermissions() {
    // Asks only when either permission is missing. The contact sync then happens in the result
    // callback.
    if (!PermissionUtils.hasReadContactsPermission() || !PermissionUtils.hasReadSmsPermission()) {
      PermissionUtils.requestPermissionsFromActivity(this,
          this::onPermissionsResult, PERMISSIONS);
    }
  }


  @Override
  public void onContactClick(ContactData contactData) {
    // The chip shows the contact's avatar and name. Its lookup key becomes the search text that
    // result fragments observe to restart their loaders.
    Uri avatarUri = AvatarUris.createAvatarUri(ParticipantData
        .getFromRecipientEntry(contactData.getRecipientEntry()));
    searchView.showContact(avatarUri, contactData.getDisplayName());
    viewModel.setSearchText(contactData.getLookupKey());
    // Clear the search text
    searchView.clearSearchText();
  }

  /* =============================================================================================== */
  /* =================================== Message Search Feature ==================================== */
  /* =============================================================================================== */
  public final boolean isAtSearchDestination() {
    final NavController navigation = Navigation.findNavController(this, R.id.navHost);
    final NavDestination destination = navigation.getCurrentDestination();
    // A null destination (graph not yet set) counts as the main search page.
    return destination == null || destination.getId() == R.id.messageSearchFragment;
  }


  public final void setSwipeEdgeEnabled(boolean enabled) {
    // A zero edge size turns off the swipe from the left edge
    int enabledValue = enabled ?
        ScreenMetrics.getSwipeEdgeSize(getApplicationContext()) : 0;
    swipePanel3.setLeftEdgeSize(enabledValue);
  }

  /**
   * Setup the navigation ad listen to the destination change. Update the toolbar when destination changes.
   */
  public final void setupNavigation() {
    final NavHostFragment hostFragment = (NavHostFragment) getSupportFragmentManager()
        .findFragmentById(R.id.navHost);
    // Without a nav host, no destination listener is added, so page-specific UI never updates.
    if (hostFragment == null) {
      return;
    }

    final NavController controller = hostFragment.getNavController();
    controller.addOnDestinationChangedListener(this::onDestinationChanged);
  }

  /**
   * Listen to navigation destination change event
   */
  private void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination,
                                    @Nullable Bundle bundle) {
    final int destinationId = destination.getId();
    if (destinationId == R.id.messageSearchFragment) {
      contactsRecyclerView.setVisibility(View.GONE);
      emptyTextHint.setVisibility(View.GONE);
      // Clear the selected contact
      viewModel.setSearchText(null);
      searchView.resetSearch();

      // In conversation scope, type pages hide the edit field, so it is shown again here.
      if (isConversation) searchView.showSearchEdit();
      // Show the search bar again if it was hidden
      if (searchView.getVisibility() != View.VISIBLE) {
        TransitionManager.beginDelayedTransition(rootLayout);
        searchView.setVisibility(View.VISIBLE);
      }

      // Only the first set flag is tracked, and all three are reset afterwards.
      if (pictureSearchActive) {
        EventTracker.track("click_search_picture_back");
      } else if(videoSearchActive) {
        EventTracker.track("click_search_video_back");
      } else if(linkSearchActive) {
        EventTracker.track("click_search_link_back");
      }
      linkSearchActive = false;
      pictureSearchActive = false;
      videoSearchActive = false;

    } else if (destinationId == R.id.messagePictureSearchFragment) {
      KeyboardHelper.getInstance().hideKeyboard(this, searchView);
      // Restores the edge swipe that the picture gallery turns off.
      setSwipeEdgeEnabled(true);
      searchView.showTypeChip(getString(R.string.message_search_type_picture));
      if (isConversation) searchView.hideSearchEdit();

      // Update additional view visibility
      if (searchView.getVisibility() != View.VISIBLE) {
        TransitionManager.beginDelayedTransition(rootLayout);
        searchView.setVisibility(View.VISIBLE);
      }
      pictureSearchActive = true;
      EventTracker.track("click_search_picture");
    } else if (destinationId == R.id.messageVideoSearchFragment) {
      KeyboardHelper.getInstance().hideKeyboard(this, searchView);
      searchView.showTypeChip(getString(R.string.message_search_type_video));
      if (isConversation) searchView.hideSearchEdit();

      // Update additional view visibility
      if (searchView.getVisibility() != View.VISIBLE) {
        KeyboardHelper.getInstance().hideKeyboard(this, searchView);
        TransitionManager.beginDelayedTransition(rootLayout);
        searchView.setVisibility(View.VISIBLE);
      }
      videoSearchActive = true;
      EventTracker.track("click_search_video");
    } else if (destinationId == R.id.pictureGalleryFragment
        || destinationId == R.id.videoPlayerFragment) {
      // Only the gallery turns the edge swipe off. The video player leaves it as it is.
      if (destinationId == R.id.pictureGalleryFragment) setSwipeEdgeEnabled(false);
      KeyboardHelper.getInstance().hideKeyboard(this, searchView);
      // Update additional view visibility
      TransitionManager.beginDelayedTransition(rootLayout);
      searchView.setVisibility(View.GONE);

    } else if (destinationId == R.id.messageLinkSearchFragment) {
      KeyboardHelper.getInstance().hideKeyboard(this, searchView);
      searchView.showTypeChip(getString(R.string.message_search_type_link));
      if (isConversation) searchView.hideSearchEdit();
      linkSearchActive = true;
      EventTracker.track("click_search_link");
    }
  }

  /**
   * Navigate back, it checks if we can navigate back with the navController.
   * If can't, we need close this page.
   */
  public final void navigateBack() {
    final NavController navigation = Navigation.findNavController(this, R.id.navHost);
    // popBackStack returns false on the main page, where back closes the activity instead.
    if (!navigation.popBackStack()) {
      // if navigate failed, meaning that this is the main page
      EventTracker.track("click_search_back");
      super.onBackPressed();
    }
    // The keyboard is hidden whether or not the activity is closing.
    KeyboardHelper.getInstance().hideKeyboard(this, searchView);
  }
}
