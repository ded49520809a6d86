/*
 * Shows conversation-part search results as a three-column grid with date section headers, sharing
 * its search state with the host activity through an activity-scoped view model. onCreate binds
 * loader callbacks from DataModel and starts loader id 4, and each change of the view model's
 * search text restarts that loader with the conversation id and selected lookup key. Results come
 * back through onPartsLoaded, where buildSearchResults turns the cursor into header and item rows
 * and reports an empty result to the view model. While the view model's loading flag is true, a
 * touch listener hides the keyboard on vertical scrolls.
 */
package com.renvelix.messaging.module.ui.message.search;

import app.search.ContactSearchViewModel;
import app.binding.Binding;
import app.support.KeyboardHelper;
import app.support.OverscrollEffects;
import support.TimeUtils;
import database.DataModel;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.message.search.data.ConversationPartEntity;
import com.renvelix.messaging.module.ui.message.search.data.PartSearchLoaderCallbacks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import ui.decoration.GridSpacingDecoration;
import section.SectionAdapter;
import ui.decoration.SectionItem;

public class MessageVideoSearchFragment extends Fragment
    implements PartSearchLoaderCallbacks.PartSearchListener {
  public ContactSearchViewModel viewModel;
  /**
   * Holds the loader callbacks from onCreate until onDestroy; its tag is passed to the loader as
   * the bindingId argument.
   */
  public final Binding<PartSearchLoaderCallbacks> contentLoader =
      Binding.wrap(this);
  public SectionAdapter videoAdapter;
  public RecyclerView resultRecyclerView;
  /**
   * Both this and touchListener stay null when a search text was already set while the view was
   * being created, because initGestureDetector builds them only otherwise.
   */
  public GestureDetector gestureDetector;
  public View.OnTouchListener touchListener;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final PartSearchLoaderCallbacks callbacks =
        DataModel.getInstance().createConversationContentLoader(
            getContext(), this);
    contentLoader.bind(callbacks);

    // Starts without arguments; startSearchLoader must restart the same id 4 so new arguments
    // replace this load instead of starting a second one.
    contentLoader.getData().init(LoaderManager.getInstance(this),
        contentLoader, 4);

  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.fragment_message_video_search, container, false);

    // Scoped to the activity, so this is the same view model MessageSearchActivity uses to hold
    // the selected contact and the keyboard state.
    viewModel = new ViewModelProvider(requireActivity())
        .get(ContactSearchViewModel.class);

    // Must run before observeViewModel, since the observers touch resultRecyclerView, and after
    // viewModel is set, since initGestureDetector reads it.
    initRecyclerView(layout);

    observeViewModel();
    return layout;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (contentLoader.isBound()) {
      contentLoader.unbind();
    }

  }

  /****************************************************
   ************* Message Search ****************
   ****************************************************/

  /**
   * Bind the view model
   */
  @SuppressLint("ClickableViewAccessibility")
  public final void observeViewModel() {
    // The activity sets the search text to a contact's lookup key on contact click and clears it
    // on returning to the main search page; each change reruns the search.
    viewModel.getSearchText().observe(getViewLifecycleOwner(), this::onSearchKeyChanged);
    // The activity sets loading from keyboard visibility, so the keyboard-hiding listener is
    // attached only while the keyboard is open.
    viewModel.getLoading().observe(getViewLifecycleOwner(), this::updateTouchListener);
  }


  /**
   * Initialize the result recycler view
   *
   * @param layout root layout
   */
  public final void initRecyclerView(View layout) {
    resultRecyclerView = layout.findViewById(R.id.rv_search_result);
    resultRecyclerView.addItemDecoration(new GridSpacingDecoration(5.0F, 5.0F, 16.0F, 0.0F));
    resultRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

    // Touch handling depends on the keyboard state.
    initGestureDetector();
    // Starts with no rows; buildSearchResults replaces the whole list on every load.
    videoAdapter = new SectionAdapter(R.layout.item_message_search_video, R.layout.header_section,
        new ArrayList<>());
    videoAdapter.setItemClickListener(this::navigateToDetail);
    resultRecyclerView.setAdapter(videoAdapter);
  }

  /**
   * Navigate to the video player with the specific ConversationPart
   *
   * @param data ConversationPart to display
   */
  private void navigateToDetail(ConversationPartEntity data) {
    final int conversationId = data.getConversationId();
    final int messageId = data.getMessageId();
    final String contentUri = data.getUri();
    final String contentType = data.getContentType();
    final boolean blocked = data.isBlocked();
    final String conversationName = data.getConversationName();
    final long timestamp = data.getTimestamp();
    // Every field the player needs is passed as a navigation argument; the activity hides the
    // search bar when this destination opens.
    NavDirections direction = MessageVideoSearchFragmentDirections.
        actionMessageVideoSearchFragmentToVideoPlayerFragment(conversationId, messageId,
            contentUri, contentType, blocked, conversationName, timestamp);
    NavHostFragment.findNavController(this).navigate(direction);
  }

  /**
   * Restart the search when the selected contact changes
   */
  private void onSearchKeyChanged(String key) {
    startSearchLoader();
  }

  public final void startSearchLoader() {
    // The conversation id from the activity's intent, or null when the search covers all
    // conversations.
    final String selectedConversations = viewModel.getLookupKey();

    final String searchText = viewModel.getSearchText().getValue();
    final Bundle args = new Bundle();
    args.putString("bindingId", contentLoader.getTag());
    args.putString("search_conversation_id", selectedConversations);
    args.putString("search_lookup_key", searchText);
    // Replaces any running load with these arguments; the result arrives in onPartsLoaded.
    LoaderManager.getInstance(this).restartLoader(4,
        args, contentLoader.getData());
  }


  public final void buildSearchResults(Cursor cursor) {
    final HashSet<Long> dateHeaderSet = new HashSet<>();
    // Computed once per build so every part is compared against the same start of today.
    final long dayStart = TimeUtils
        .getStartOfDay(Calendar.getInstance().getTimeInMillis());

    List<ConversationPartEntity> videoList
        = ConversationPartEntity.fromCursorList(cursor);
    final ArrayList<SectionItem> newList = new ArrayList<>();
    for (ConversationPartEntity conversationPart : videoList) {
      final long timestamp = conversationPart.getTimestamp();
      final long startOfDay = TimeUtils.getStartOfDay(timestamp);
      long dateGroupKey = TimeUtils.getDateGroupKey(timestamp);
      //Change the today date key if it's today.
      if (dayStart == startOfDay) {
        dateGroupKey = dayStart;
      }

      // add returns false for a key already seen, so each key gets one header: keys A, A, B give
      // header A, part, part, header B, part.
      if (dateHeaderSet.add(dateGroupKey)) {
        newList.add(new SectionItem(true, dateGroupKey));
      }
      newList.add(new SectionItem(false, conversationPart));
    }
    videoAdapter.setItems(newList);
    // Passing true for an empty list makes the activity show its empty-result hint, unless it is
    // on the main search page with no text.
    viewModel.setSearching(newList.isEmpty());
  }


  /**
   * Attach the keyboard hiding touch listener while the keyboard is open.
   *
   * @param enable whether the keyboard is open.
   */
  private void updateTouchListener(Boolean enable) {
    if (enable) {
      resultRecyclerView.setOnTouchListener(touchListener);
    } else {
      resultRecyclerView.setOnTouchListener(null);
      // Once the keyboard closes, touches go straight to the list again and the overscroll effect
      // is reattached.
      OverscrollEffects.attachRecyclerView(resultRecyclerView);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  public final void initGestureDetector() {
    // The gesture detector is built only when no contact was selected at view creation; otherwise
    // the overscroll effect is attached right away.
    if (viewModel.getSearchText().getValue() == null) {
      gestureDetector = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
          // Returning true on down lets the detector receive the rest of the gesture, which
          // onScroll needs.
          return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
          // A scroll step of more than 10 pixels vertically while the keyboard is open hides it.
          if (viewModel.isLoading() && Math.abs(distanceY) > 10) {
            KeyboardHelper.getInstance().hideKeyboard(requireContext(), resultRecyclerView);
          }

          return false;
        }


      });

      touchListener = (view, motionEvent) -> {
        if (viewModel.isLoading()) {
          gestureDetector.onTouchEvent(motionEvent);
        }
        // Never consumes the event, so the list still scrolls and items still receive clicks.
        return false;
      };
    } else {
      OverscrollEffects.attachRecyclerView(resultRecyclerView);
    }
  }

  @Override
  public void onPartsLoaded(Cursor data) {
    // Makes sure the callbacks are still bound before the cursor is used to rebuild the list.
    contentLoader.ensureBound();
    buildSearchResults(data);
  }

}
