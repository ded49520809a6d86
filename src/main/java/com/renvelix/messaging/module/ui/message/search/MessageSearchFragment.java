/*
 * A two-mode message search screen: when the activity-scoped ContactSearchViewModel carries a
 * lookup key it runs the full (specific) search, with grids of pictures, videos and links. Without
 * a lookup key it runs the generic search, with contact and conversation sections and a
 * recent-contacts grid. The inflated binding is cached in a fragment-scoped SearchBindingViewModel
 * and reused when only the view is rebuilt. initBinding must set sharedViewModel and isFullSearch
 * before setupClickListeners builds the mode's adapters and before observeData registers
 * observers. Each query from the shared view model resets the empty flags, starts a contacts
 * content query in generic mode and restarts the lifecycle object's queries. Results come back
 * through LiveData into the adapters, and updateEmptyState folds the flags into setSearching.
 */
package com.renvelix.messaging.module.ui.message.search;

import app.analytics.EventTracker;
import app.base.ConversationNavigator;
import app.search.ContactSearchViewModel;
import app.search.ContactEntry;
import app.search.ConversationRow;
import app.search.SearchBindingViewModel;
import app.search.SearchResult;
import app.support.KeyboardHelper;
import app.support.ContentQueries;
import app.support.OverscrollEffects;
import app.support.ScreenMetrics;

import toast.ToastCompat;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrovan.overlay.R;
import com.welrovan.overlay.databinding.FragmentMessageSearchBinding;
import com.renvelix.messaging.data.bean.ContactData;
import com.renvelix.messaging.data.bean.ContactListItemData;
import com.renvelix.messaging.module.ui.message.search.data.ConversationPartEntity;
import com.renvelix.messaging.module.ui.message.search.lifecycle.MessageSearchFragmentLifecycle;
import com.renvelix.messaging.module.ui.view.GridLayoutManagerWrapper;

import java.util.Collections;
import java.util.List;

import messaging.ui.MessageLinkDialogFragment;

import decoration.GridSpacingItemDecoration;
import decoration.SpaceItemDecoration;

import app.lifecycle.BubbleThemeHelper;

import ui.adapter.AccurateMatchAdapter;
import ui.adapter.ContactSearchAdapter;
import ui.adapter.LayoutAdapter;
import ui.adapter.PictureSearchAdapter;
import ui.adapter.RecentContactsAdapter;
import ui.adapter.SearchedLinkAdapter;

/**
 * Receives clicks from the matched-message, searched-contact and recent-contact adapters, which
 * are all constructed with this instance as their listener.
 */
public class MessageSearchFragment extends Fragment
        implements AccurateMatchAdapter.MatchClickListener,
        ContactSearchAdapter.ContactClickListener,
        RecentContactsAdapter.OnContactClickListener {
    /**
     * Created only in generic mode by setupPeopleGrid, so it stays null in full mode.
     */
    public RecentContactsAdapter peopleAdapter;
    public FragmentMessageSearchBinding binding;
    /**
     * contactsAdapter and the two header adapters below exist only in generic mode.
     */
    public ContactSearchAdapter contactsAdapter;
    public AccurateMatchAdapter pictureAdapter;
    public ContactSearchViewModel sharedViewModel;
    /**
     * The picture and video grids and linkAdapter exist only in full mode.
     */
    public PictureSearchAdapter pictureGridAdapter;
    public PictureSearchAdapter videoGridAdapter;
    public LayoutAdapter contactsHeader;
    public LayoutAdapter conversationsHeader;
    public SearchedLinkAdapter linkAdapter;
    public GestureDetector gestureDetector;
    /**
     * Set once in initBinding from whether the shared view model has a lookup key; it decides
     * which adapters, home view and click listeners are created.
     */
    public boolean isFullSearch;
    /**
     * Built by initGestureDetector; setScrollTouchEnabled installs it on the scroll views while
     * loading.
     */
    public View.OnTouchListener touchListener;
    public MessageSearchFragmentLifecycle lifecycle;
    /**
     * hasNoContacts and isResultEmpty are both reset to true for every query and lowered by the
     * contact and message loaders; updateEmptyState reads them together.
     */
    public boolean hasNoContacts;
    public boolean isResultEmpty;

    public final void observeData() {
        // sharedViewModel is assigned only in initBinding, which onCreateView runs first on every
        // new instance, so a reused binding always gets its observers.
        if (sharedViewModel == null) return;
        // The home view that receives the touch listener is fixed by mode at registration time:
        // the specific home in full mode, the generic one otherwise.
        ScrollView scrollTouchView = isFullSearch ? binding.svSpecificSearchHome : binding.svGenericSearchHome;
        sharedViewModel.getQuery().observe(getViewLifecycleOwner(), s -> applyQuery(s));
        // The loading flag switches the scroll views between forwarding touches to the gesture
        // detector and plain overscroll handling.
        sharedViewModel.getLoading().observe(getViewLifecycleOwner(), s -> setScrollTouchEnabled(scrollTouchView, s));
        lifecycle.getSearchResults().observe(getViewLifecycleOwner(), this::onMessagesLoaded);
        lifecycle.getContactParts().observe(getViewLifecycleOwner(), list -> updatePictures(list));
        lifecycle.getOtherParts().observe(getViewLifecycleOwner(), list -> updateVideos(list));
        lifecycle.getContentResults().observe(getViewLifecycleOwner(), list -> updateLinks(list));
        lifecycle.getRecentContacts().observe(getViewLifecycleOwner(), list -> updateContacts(list));
        // A non-null value opens the contact screen for that key; null values are ignored in
        // onContactNameSelected.
        lifecycle.getNewConversationId().observe(getViewLifecycleOwner(), lookup -> onContactNameSelected(lookup));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This view model is scoped to the fragment, so the binding it holds outlives a destroyed
        // view while the fragment instance is kept.
        SearchBindingViewModel viewModelProvider = new ViewModelProvider(this).get(SearchBindingViewModel.class);
        binding = viewModelProvider.getBinding();
        // A new fragment instance always has a null sharedViewModel, so it takes the full init
        // path even when a cached binding exists. Only a kept instance with a cached binding skips
        // inflation and just re-registers observers, because observers are tied to the view
        // lifecycle owner and end with each view.
        if (binding == null || sharedViewModel == null) {
            initBinding(viewModelProvider, inflater, container);
        } else {
            observeData();
        }
        return binding.getRoot();
    }

    public final void initBinding(SearchBindingViewModel viewModelProvider, LayoutInflater inflater, ViewGroup container) {
        // Scoped to the activity, so the query, loading state, lookup key and shared results are
        // the same objects other screens of that activity use.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(ContactSearchViewModel.class);
        isFullSearch = sharedViewModel.getLookupKey() != null;
        // The lifecycle helper is created with the lookup key (null in generic mode) and
        // registered as an observer of this fragment's lifecycle before any views exist.
        lifecycle = new MessageSearchFragmentLifecycle(this, sharedViewModel.getLookupKey());
        getLifecycle().addObserver(lifecycle);
        // attachToRoot is false because onCreateView returns the root for the fragment manager to
        // attach.
        binding = FragmentMessageSearchBinding.inflate(inflater, container, false);
        // Caching the binding here is what lets a later onCreateView on the same instance take the
        // reuse path.
        viewModelProvider.setBinding(binding);
        setupClickListeners();
        observeData();
    }

    /**
     * Initializes the gesture detector to dismiss the keyboard on scroll events.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initGestureDetector() {
        gestureDetector = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                // Returning true on down makes the detector keep tracking the gesture, so onScroll
                // gets called.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Only a vertical scroll step larger than 10 pixels while loading hides the
                // keyboard; small jitters and horizontal moves do not.
                if (sharedViewModel.isLoading() && Math.abs(distanceY) > 10.0F) {
                    KeyboardHelper.getInstance().hideKeyboard(requireContext(), binding.rvSearchResult);
                }
                // Returning false leaves the scroll unconsumed.
                return false;
            }
        });
        touchListener = this::onTouch;
    }

    /**
     * Handles the touch event on the scrollable content.
     * If the search is in a loading state, pass the event to the gesture detector.
     */
    private boolean onTouch(View v, MotionEvent event) {
        // Both branches return false, so the view under the finger still handles the touch; the
        // detector only observes it while loading.
        if (sharedViewModel.isLoading()) {
            gestureDetector.onTouchEvent(event);
            return false;
        }
        return false;
    }

    /**
     * Sets up the result list and the adapters of the current search mode.
     */
    public final void setupRecyclerViews() {
        // The ConcatAdapter stacks sections in the order they are added: generic mode gives
        // contacts header, contacts, conversations header, then matched messages; full mode gives
        // the matched messages alone.
        ConcatAdapter adapter = new ConcatAdapter();
        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Lists the matched messages in both modes; this fragment is its click listener through
        // onMatchClick.
        pictureAdapter = new AccurateMatchAdapter(this);

        if (!isFullSearch) {
            contactsAdapter = new ContactSearchAdapter(this);
            contactsHeader = new LayoutAdapter(R.layout.item_header_conversation_search, getString(R.string.contacts));
            conversationsHeader = new LayoutAdapter(R.layout.item_header_conversation_search, getString(R.string.conversations));
            adapter.addAdapter(contactsHeader);
            adapter.addAdapter(contactsAdapter);
            adapter.addAdapter(conversationsHeader);
        }

        adapter.addAdapter(pictureAdapter);
        binding.rvSearchResult.setAdapter(adapter);

        if (isFullSearch) {
            // Each link row opens the copy / see-in-chat menu through showMessageMenu.
            linkAdapter = new SearchedLinkAdapter(this::showMessageMenu);
            binding.rvSearchedLinks.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.rvSearchedLinks.setAdapter(linkAdapter);
            binding.rvSearchedLinks.addItemDecoration(
                    new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.searched_link_item_space))
            );
            // suppressLayout(true) makes this list ignore layout and scroll calls until it is
            // unsuppressed, which nothing in this class does.
            binding.rvSearchedLinks.suppressLayout(true);

            // Picture taps go to onPictureSelected, video taps to openMediaDetail; both grids use
            // four columns and the same spacing decoration built from the picture width resource.
            pictureGridAdapter = new PictureSearchAdapter(this::onPictureSelected);
            binding.rvSearchedPictures.setLayoutManager(new GridLayoutManagerWrapper(requireContext(), 4));
            binding.rvSearchedPictures.addItemDecoration(
                    new GridSpacingItemDecoration(
                            R.dimen.searched_picture_width,
                            4
                    )
            );
            binding.rvSearchedPictures.setAdapter(pictureGridAdapter);
            binding.rvSearchedPictures.suppressLayout(true);

            videoGridAdapter = new PictureSearchAdapter(this::openMediaDetail);
            binding.rvSearchedVideos.setLayoutManager(new GridLayoutManagerWrapper(requireContext(), 4));
            binding.rvSearchedVideos.addItemDecoration(
                    new GridSpacingItemDecoration(
                            R.dimen.searched_picture_width,
                            4
                    )
            );
            binding.rvSearchedVideos.setAdapter(videoGridAdapter);
            binding.rvSearchedVideos.suppressLayout(true);
        } else {
            setupPeopleGrid();
        }
    }

    public final void setupClickListeners() {
        // The gesture detector must exist first because it creates touchListener, which the
        // loading observer installs later.
        initGestureDetector();
        setupRecyclerViews();

        // Full mode shows the specific home with "more" links; generic mode shows the generic home
        // with the three category shortcuts.
        if (isFullSearch) {
            binding.svSpecificSearchHome.setVisibility(View.VISIBLE);
            binding.svGenericSearchHome.setVisibility(View.GONE);
            binding.tvMorePictures.setOnClickListener(this::onPicturesMoreClicked);
            binding.tvMoreLinks.setOnClickListener(this::onSeeAllClicked);
            binding.tvMoreVideos.setOnClickListener(this::onVideosMoreClicked);
        } else {
            binding.svSpecificSearchHome.setVisibility(View.GONE);
            binding.svGenericSearchHome.setVisibility(View.VISIBLE);
            binding.ivPictures.setOnClickListener(this::onPicturesClicked);
            binding.ivVideos.setOnClickListener(this::onVideosClicked);
            binding.ivLinks.setOnClickListener(this::onLinksClicked);
        }

        applyThemeColors();
    }

    public final void applyThemeColors() {
        // Every label takes the same theme colour key, and the three shortcut icons take theme
        // drawables by name.
        BubbleThemeHelper.getInstance().applyTextColor(binding.tvPictures, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(binding.tvVideos, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(binding.tvLinks, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(binding.tvPeopleLabel, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(binding.tvCategories, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(binding.tvPicturesLabel, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(binding.tvVideoLabel, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(binding.tvLinkLabel, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyDrawableBackground(binding.ivPictures, "img_search_pictures");
        BubbleThemeHelper.getInstance().applyDrawableBackground(binding.ivVideos, "img_search_videos");
        BubbleThemeHelper.getInstance().applyDrawableBackground(binding.ivLinks, "img_search_links");
    }

    public final void setHeaderVisible(boolean visible) {
        if (conversationsHeader == null) return;
        if (isFullSearch) return;
        // A one-element list makes the header adapter show its single row, and a null list removes
        // it; full mode has no headers, so both calls return early there.
        conversationsHeader.submitList(visible ? Collections.singletonList(1) : null);
    }

    /**
     * Same pattern for the contacts header; the guard tests conversationsHeader, which
     * setupRecyclerViews creates together with contactsHeader.
     */
    public final void setContactsVisible(boolean visible) {
        if (conversationsHeader == null) return;
        if (isFullSearch) return;
        contactsHeader.submitList(visible ? Collections.singletonList(1) : null);
    }

    // data change listeners
    private void applyQuery(String query) {
        // An empty or null query shows the search home page; any text shows the result list.
        setEmptyState(TextUtils.isEmpty(query));
        // Both flags are reset before any new result arrives, so results from the previous query
        // cannot keep the state non-empty.
        hasNoContacts = true;
        isResultEmpty = true;
        // search runs the contact query (generic mode only); restartTextQuery restarts the queries
        // held by the lifecycle object.
        search(query);
        lifecycle.restartTextQuery(query);
    }

    private void onMessagesLoaded(List list) {
        if (isFullSearch) {
            // Full mode also hands the adapter the selected icon and the user's icon; generic mode
            // passes only the list and the query text.
            pictureAdapter.submitMatchesWithIcons(list,
                    sharedViewModel.getQuery().getValue(),
                    sharedViewModel.getSelectedIcon(),
                    sharedViewModel.getUserIcon()
            );
        } else {
            pictureAdapter.submitMatches(list, sharedViewModel.getQuery().getValue());
            // The conversations header shows only when at least one message matched.
            setHeaderVisible(!list.isEmpty());
        }
        isResultEmpty = list.isEmpty();
        updateEmptyState();
    }

    private void onContactsLoaded(Cursor c) {
        // The cursor is converted to ContactData rows and the list is shown with the current query
        // text.
        final List<ContactData> list = ContactData.bindLocalList(c);
        this.contactsAdapter.submitContacts(list, sharedViewModel.getQuery().getValue());
        hasNoContacts = list.isEmpty();
        // The contacts header follows the result: shown for one or more contacts, hidden for none.
        setContactsVisible(!hasNoContacts);
        updateEmptyState();
    }

    /**
     * Worked case: in generic mode, 2 contacts and no matched messages give (false || false) &&
     * true = false. In full mode, no matched messages give (anything || true) && true = true.
     */
    public final void updateEmptyState() {
        // no message matched and, in generic mode, no contact matched either
        sharedViewModel.setSearching((hasNoContacts || isFullSearch) && isResultEmpty);
    }

    private void onPictureSelected(int position, ConversationPartEntity entity) {
        // The clicked position is handed over through the activity-scoped view model; the gallery
        // action itself carries no arguments.
        sharedViewModel.setResultCount(position);
        NavController controller = NavHostFragment.findNavController(this);
        NavDirections action = MessageSearchDirections.actionToPictureGallery();
        controller.navigate(action);
    }

    private void openMediaDetail(int position, ConversationPartEntity entity) {
        // Every value the video player needs is read from the entity and passed as a navigation
        // argument: ids, uri, content type, blocked flag, conversation name and timestamp.
        final int conversation_id = entity.getConversationId();
        final int message_id = entity.getMessageId();
        final String uri = entity.getUri();
        final String content_type = entity.getContentType();
        final boolean blocked = entity.isBlocked();
        final String sender_name = entity.getConversationName();
        final long received_time = entity.getTimestamp();

        NavController controller = NavHostFragment.findNavController(this);
        NavDirections action = MessageSearchDirections.actionToVideoPlayer(conversation_id, message_id, uri, content_type, blocked, sender_name, received_time);
        controller.navigate(action);
    }

    private void updatePictures(List<ConversationPartEntity> contactParts) {
        // After onDestroy sets binding to null, a late result returns here without touching views.
        if (binding == null) return;
        pictureGridAdapter.submitList(contactParts);

        // The full picture list is also stored in the shared view model, alongside the gallery
        // position set in onPictureSelected.
        sharedViewModel.setMessages(contactParts);

        binding.groupPictures.setVisibility(contactParts.isEmpty() ? View.GONE : View.VISIBLE);
        // The "more" count is the list size minus what the adapter reports. Example: 13 parts with
        // 8 adapter items show "5 more"; when the adapter reports all of them, extra is 0 and the
        // label hides.
        final int extra = contactParts.size() - pictureGridAdapter.getItemCount();
        if (extra > 0) {
            binding.tvMorePictures.setVisibility(View.VISIBLE);
            binding.tvMorePictures.setText(getString(R.string.d_more, extra));
        } else {
            binding.tvMorePictures.setVisibility(View.GONE);
        }
    }

    private void updateLinks(List contentResults) {
        if (binding == null) return;
        // Same scheme as pictures: the section hides for an empty list and the "more" label shows
        // the surplus over the adapter's count.
        linkAdapter.submitList(contentResults);
        binding.groupLinks.setVisibility(contentResults.isEmpty() ? View.GONE : View.VISIBLE);
        final int extra = contentResults.size() - linkAdapter.getItemCount();
        if (extra > 0) {
            binding.tvMoreLinks.setVisibility(View.VISIBLE);
            binding.tvMoreLinks.setText(getString(R.string.d_more, extra));
        } else {
            binding.tvMoreLinks.setVisibility(View.GONE);
        }
    }

    private void updateVideos(List<ConversationPartEntity> otherParts) {
        if (binding == null) return;
        // Same scheme for videos, without storing the list in the shared view model.
        videoGridAdapter.submitList(otherParts);
        binding.groupVideos.setVisibility(otherParts.isEmpty() ? View.GONE : View.VISIBLE);
        final int extra = otherParts.size() - videoGridAdapter.getItemCount();
        if (extra > 0) {
            binding.tvMoreVideos.setVisibility(View.VISIBLE);
            binding.tvMoreVideos.setText(getString(R.string.d_more, extra));
        } else {
            binding.tvMoreVideos.setVisibility(View.GONE);
        }
    }

    private void updateContacts(List contactsList) {
        if (binding == null) return;
        // Generic mode only; the grid and its label are shown or hidden together.
        peopleAdapter.submitList(contactsList);

        if (contactsList.isEmpty()) {
            binding.rvRecentContacts.setVisibility(View.GONE);
            binding.tvPeopleLabel.setVisibility(View.GONE);
        } else {
            binding.rvRecentContacts.setVisibility(View.VISIBLE);
            binding.tvPeopleLabel.setVisibility(View.VISIBLE);
        }
    }

    private void onContactNameSelected(@Nullable String lookupKey) {
        if (lookupKey != null) openContactDetail(lookupKey);
    }

    // Scroll touch enable or disable
    private void setScrollTouchEnabled(ScrollView scrollTouchView, Boolean loading) {
        if (binding == null) return;
        // While loading, both scroll views get the forwarding touch listener; otherwise overscroll
        // effects are attached to the same two views.
        if (loading) {
            scrollTouchView.setOnTouchListener(touchListener);
            binding.rvSearchResult.setOnTouchListener(touchListener);
        } else {
            OverscrollEffects.attachScrollView(scrollTouchView);
            OverscrollEffects.attachRecyclerView(binding.rvSearchResult);
        }
    }

    // generic mode only
    public final void setupPeopleGrid() {
        // Columns come from the usable width. Example: a 1080 px screen with a 16 px margin leaves
        // 1080 - 32 = 1048 px; with 200 px items, 1048 / 200 = 5 columns after integer division.
        int screenWidth = ScreenMetrics.getScreenWidth(requireContext());
        int margin = getResources().getDimensionPixelSize(R.dimen.recent_contact_list_margin_horizontal);
        screenWidth -= margin * 2;
        int itemWidth = getResources().getDimensionPixelSize(R.dimen.recent_contact_item_width);
        int columns = screenWidth / itemWidth;
        binding.rvRecentContacts.setLayoutManager(new GridLayoutManagerWrapper(requireContext(), columns));
        peopleAdapter = new RecentContactsAdapter(this);
        // Capping items at the column count keeps the recent contacts to a single row.
        peopleAdapter.setMaxItems(columns);
        binding.rvRecentContacts.setAdapter(peopleAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field makes every binding-null guard in the observers return early after
        // destruction.
        binding = null;
        // Across a configuration change the ViewModel outlives this instance and must not keep the
        // old activity's views; otherwise it is cleared with the fragment.
        if (requireActivity().isChangingConfigurations()) new ViewModelProvider(this).get(SearchBindingViewModel.class).setBinding(null);
    }

    // search results for Generic Mode
    public final void search(String query) {
        // Full mode does no contact search, so hasNoContacts stays true and updateEmptyState
        // ignores contacts there.
        if (isFullSearch) return;
        if (TextUtils.isEmpty(query)) {
            // An empty query clears the contact list and its header, and marks contacts as empty
            // without querying.
            contactsAdapter.submitContacts(null, null);
            setContactsVisible(false);
            hasNoContacts = true;
            updateEmptyState();
        } else {
            // The same text fills both LIKE placeholders of queryContacts.
            queryContacts(new String[]{query, query});
        }
    }

    // display_name or data1 contains the keyword
    public void queryContacts(String[] keywords) {
        // ContactData's distinct selection is combined with a substring match on either column.
        // Example: "ann" becomes "%ann%", which matches any name or data1 containing it.
        String selection = ContactData.getDistinctSelection() + " AND (display_name LIKE ? OR data1 LIKE ?)";
        String[] selectionArgs = {"%" + keywords[0] + "%", "%" + keywords[1] + "%"};
        // The query runs asynchronously, ordered by sort_key, and delivers its cursor to
        // onContactsLoaded.
        ContentQueries.queryAsync("contacts", ContactData.getsProjection(), selection, selectionArgs,
                null, null, "sort_key", this::onContactsLoaded);
    }

    /**
     * Shows or hides the empty search state UI.
     * Used to toggle between normal results and the search homepage.
     */
    public final void setEmptyState(boolean showEmpty) {
        View showView = isFullSearch
                ? binding.svSpecificSearchHome
                : binding.svGenericSearchHome;

        // Each branch only changes visibility when the target view is not already shown, so
        // repeated calls with the same value do nothing.
        if (showEmpty && showView.getVisibility() != View.VISIBLE) {
            showView.setVisibility(View.VISIBLE);
            binding.rvSearchResult.setVisibility(View.GONE);
        } else if (!showEmpty && binding.rvSearchResult.getVisibility() != View.VISIBLE) {
            binding.rvSearchResult.setVisibility(View.VISIBLE);
            showView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onContactClick(ContactData contactBean) {
        // The clicked item is re-queried by id so the conversation starts from a full contacts
        // row.
        loadContactDetail(contactBean);
    }

    /**
     * Looks up the contact row with the given id and starts a conversation with it.
     */
    public final void loadContactDetail(ContactData data) {
        // Matches on _id only; the result goes to onContactLoaded.
        ContentQueries.queryAsync("contacts",
                ContactData.getsProjection(), "_id = ?",
                new String[]{String.valueOf(data.getId())},
                null, null, null, this::onContactLoaded);
    }

    private void onContactLoaded(Cursor cursor) {
        // A null or empty cursor ends here and starts no conversation. Only the first row is used,
        // and the cursor is always closed.
        if (cursor == null) return;

        final ContactListItemData listItemData = new ContactListItemData();
        try {
            if (cursor.getCount() < 1) return;
            cursor.moveToPosition(0);
            listItemData.bind(cursor, "");
        } finally {
            cursor.close();
        }
        // Runs after the cursor is closed because bind has already copied the row into
        // listItemData.
        lifecycle.startConversation(listItemData);
    }

    public final void openContactDetail(@Nullable String lookupKey) {
        // The last argument is a source tag naming this screen's people entry point.
        ConversationNavigator.getInstance().openContact(getContext(), lookupKey, null, null, false, "extra_from_message_search_fragment_by_people");
    }

    // a recent contact was clicked
    @Override
    public void onContactClick(SearchResult entity) {
        // The entity's received timestamp, as text, is passed as the lookup key.
        openContactDetail(String.valueOf(entity.getReceivedTimestamp()));
    }

    // a matched message was clicked
    @Override
    public void onMatchClick(ConversationRow entity) {
        // An active row shows the blocked toast and does not open the conversation.
        if (entity.isActive()) {
            ToastCompat.makeText(requireContext(), R.string.blocker_message_blocked_toast,
                    Toast.LENGTH_SHORT).show();
        } else {
            // The row id, as text, and the status code fill the conversation name and id
            // parameters, followed by the current query text.
            openConversationDetail(String.valueOf(entity.getRowId()),
                    entity.getStatusCode(),
                    sharedViewModel.getQuery().getValue()
            );
        }
    }

    public final void openConversationDetail(String conversationName, int conversationId, String search) {
        ConversationNavigator.getInstance().openConversation(requireActivity(), conversationName, conversationId, search, null, null, false, "extra_from_message_search_fragment_by_message");
    }

    private void showMessageMenu(ContactEntry contactEntry) {
        // The dialog's click callback captures the entry, and the child fragment manager ties the
        // dialog to this fragment.
        MessageLinkDialogFragment dialogFragment = MessageLinkDialogFragment.newInstance(contactEntry, view -> onMessageMenuClick(contactEntry, view));
        dialogFragment.show(getChildFragmentManager(), "bottomMenu");
    }

    private void onMessageMenuClick(ContactEntry contactEntry, View menuItem) {
        // Copy puts the entry's name on the clipboard. See-in-chat shows the blocked toast for
        // starred entries; otherwise it calls showToast with the rank as text and the kind.
        if (menuItem.getId() == R.id.tv_copy) {
            ToastCompat.makeText(requireContext(), R.string.text_copied, Toast.LENGTH_SHORT).show();
            MessageLinkDialogFragment.copyToClipboard(requireContext(), contactEntry.getName());
        } else if (menuItem.getId() == R.id.tv_see_in_chat) {
            if (contactEntry.isStarred()) {
                ToastCompat.makeText(requireContext(), R.string.blocker_message_blocked_toast, Toast.LENGTH_SHORT).show();
            } else {
                MessageLinkDialogFragment.showToast(requireContext(), String.valueOf(contactEntry.getRank()), contactEntry.getKind());
            }
        }
    }

    // home page shortcuts and "more" links
    private void onPicturesClicked(View view) {
        // Generic-mode shortcut: opens the picture search destination, and logs an analytics event
        // when isFullSearch is set.
        NavController controller = NavHostFragment.findNavController(this);
        NavDirections action = MessageSearchDirections.actionToPictureSearch();
        controller.navigate(action);
        if (isFullSearch)
            EventTracker.logEvent("click_detail_searchpicture");
    }

    private void onSeeAllClicked(View view) {
        // Full-mode "more" link for links; it opens the same link search destination as the
        // generic shortcut.
        NavController controller = NavHostFragment.findNavController(this);
        NavDirections action = MessageSearchDirections.actionToLinkSearch();
        controller.navigate(action);
    }

    private void onVideosClicked(View view) {
        NavController controller = NavHostFragment.findNavController(this);
        NavDirections action = MessageSearchDirections.actionToVideoSearch();
        controller.navigate(action);
        if (isFullSearch)
            EventTracker.logEvent("click_detail_searchvideo");
    }

    private void onLinksClicked(View view) {
        NavController controller = NavHostFragment.findNavController(this);
        NavDirections action = MessageSearchDirections.actionToLinkSearch();
        controller.navigate(action);
        if (isFullSearch)
            EventTracker.logEvent("click_detail_searchlink");
    }

    private void onPicturesMoreClicked(View view) {
        // The "more" links for pictures and videos open the same destinations as the generic
        // shortcuts, without analytics events.
        NavController controller = NavHostFragment.findNavController(this);
        NavDirections action = MessageSearchDirections.actionToPictureSearch();
        controller.navigate(action);
    }

    private void onVideosMoreClicked(View view) {
        NavController controller = NavHostFragment.findNavController(this);
        NavDirections action = MessageSearchDirections.actionToVideoSearch();
        controller.navigate(action);
    }
}
