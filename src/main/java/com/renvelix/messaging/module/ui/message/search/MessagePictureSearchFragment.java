/*
 * Shows the message parts returned by loader 2 as a three-column grid under date headers, and
 * links the grid to a gallery screen through the shared view model. As in the link search,
 * onCreate registers the loader and each search text change restarts it. Here the cursor is
 * converted directly in onPartsLoaded, and every part becomes one cell with no filtering. The full
 * part list goes to setMessages. A tap navigates to the gallery and stores the picture index as
 * the result count, and any result count change scrolls the grid back to that picture.
 */
package com.renvelix.messaging.module.ui.message.search;

import app.binding.Binding;
import app.search.ContactSearchViewModel;
import app.support.KeyboardHelper;
import app.support.OverscrollEffects;
import support.TimeUtils;

import database.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ui.decoration.GridSpacingDecoration;
import ui.decoration.SectionItem;
import section.SectionedAdapter;

import messaging.ui.MessagePictureSearchFragmentDirections;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.navigation.NavController;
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
import java.util.Set;

public class MessagePictureSearchFragment extends Fragment implements PartSearchLoaderCallbacks.PartSearchListener {

    /**
     * Activity-scoped, so the parts given to setMessages and the result count are shared with
     * other fragments of the same activity.
     */
    public ContactSearchViewModel viewModel;
    public RecyclerView recyclerView;
    public SectionedAdapter adapter;
    public final Binding<PartSearchLoaderCallbacks> scopeProvider = Binding.wrap(this);
    public GestureDetector gestureDetector;
    public View.OnTouchListener touchListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scopeProvider.bind(DataModel.getInstance().createConversationContentLoader(getContext(), this));
        // Uses loader id 2, the same id that restartLoader3 restarts.
        scopeProvider.getData().init(LoaderManager.getInstance(this), scopeProvider, 2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_link_search, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(ContactSearchViewModel.class);
        initRecyclerView(view);
        observeViewModel();
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void observeViewModel() {
        viewModel.getSearchText().observe(getViewLifecycleOwner(), this::onLookupKeyChanged);
        // A result count is read as a picture index, not as an adapter position. navigateToPicture
        // also writes it.
        viewModel.getResultCount().observe(getViewLifecycleOwner(), this::scrollToPosition);
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::updateTouchListener);
    }

    /**
     * When loading is false, only overscroll is attached and any touch listener set earlier stays
     * in place. touchListener is null if search text existed at view creation.
     */
    private void updateTouchListener(Boolean b) {
        if (b) {
            this.recyclerView.setOnTouchListener(touchListener);
        } else {
            OverscrollEffects.attachRecyclerView(this.recyclerView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scopeProvider.isBound()) {
            scopeProvider.unbind();
        }
    }

    @Override
    public void onPartsLoaded(Cursor cursor) {
        scopeProvider.ensureBound();
        buildResults(cursor);
    }

    public final void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.rv_search_result);
        recyclerView.addItemDecoration(new GridSpacingDecoration(5f, 5f, 16f, 0f));
        // Three columns per row, with the spacing decoration added before the layout manager.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        setupGestureDetector();
        adapter = new SectionedAdapter(R.layout.item_message_search_picture, R.layout.header_section, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((item, view1, position) -> navigateToPicture(item, view1, position));
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupGestureDetector() {
        // As in the link search, the detector and touchListener exist only when no search text was
        // present at view creation.
        if (viewModel.getSearchText().getValue() == null) {
            gestureDetector = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    if (viewModel.isLoading() && Math.abs(distanceY) > 10) {
                        KeyboardHelper.getInstance().hideKeyboard(requireContext(), recyclerView);
                    }
                    return false;
                }
            });
            this.touchListener = (v, event) -> handleTouch(v, event);
        } else {
            OverscrollEffects.attachRecyclerView(recyclerView);
        }
    }

    /**
     * Consumes every touch, so the grid's own touch handling does not run while this listener is
     * set. Events are passed to the detector only while loading.
     */
    private boolean handleTouch(View view, MotionEvent event) {
        if (viewModel.isLoading()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    private void onLookupKeyChanged(String lookupKey) {
        restartLoader3();
    }

    public final void restartLoader3() {
        String conversation = viewModel.getLookupKey();
        String lookupKey = viewModel.getSearchText().getValue();
        Bundle args = new Bundle();
        args.putString("bindingId", scopeProvider.getBindingId());
        args.putString("search_conversation_id", conversation);
        args.putString("search_lookup_key", lookupKey);
        // Restarting the same id 2 makes a new search replace the previous query.
        LoaderManager.getInstance(this).restartLoader(2, args, scopeProvider.getData());
    }

    /**
     * Runs on whichever thread delivers onPartsLoaded and fills the adapter directly, with no
     * subscription or streaming. Every part becomes one cell after its date header, using the same
     * key rule as the link search.
     */
    public final void buildResults(Cursor cursor) {
        Set<Long> dateSet = new HashSet<>();
        long todayMillis = TimeUtils.getStartOfDay(Calendar.getInstance().getTimeInMillis());
        List<ConversationPartEntity> partEntities = ConversationPartEntity.fromCursorList(cursor);
        // Stored before the rows are built. Because each part is exactly one cell in the same
        // order, a picture index computed in navigateToPicture is a position in this list.
        viewModel.setMessages(partEntities);
        List<SectionItem> sectionItems = new ArrayList<>();
        for (ConversationPartEntity partEntity : partEntities) {
            long partDate = partEntity.getTimestamp();
            long partDateMillis = TimeUtils.getStartOfDay(partDate);
            long dateKey = TimeUtils.getDateGroupKey(partDate);
            long dateMillis = (todayMillis == partDateMillis) ? todayMillis : dateKey;
            if (dateSet.add(dateMillis)) {
                sectionItems.add(new SectionItem(true, dateMillis));
            }
            sectionItems.add(new SectionItem(false, partEntity));
        }
        adapter.setItems(sectionItems);
        // Searching turns true only when the cursor held no parts.
        viewModel.setSearching(sectionItems.isEmpty());
    }

    private void navigateToPicture(BaseQuickAdapter<?, ?> item, View view, int position) {
        // Taps on headers are ignored.
        if (adapter.getItems().get(position).isHeader()) {
            return;
        }
        // Section headers before the clicked item are not part of the picture list.
        int sectionCount = 0;
        for (int index = 0; index < position; index++) {
            if (adapter.getItems().get(index).isHeader()) {
                sectionCount++;
            }
        }
        // Example: tapping position 4 in [H, P, P, H, P] counts 2 headers and stores picture index
        // 2, the third part.
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigate(MessagePictureSearchFragmentDirections.toPictureGallery());
        viewModel.setResultCount(position - sectionCount);
    }

    /**
     * Turns a picture index back into an adapter position. The loop bound grows with each header
     * found, so the loop always reaches the picture itself.
     */
    private void scrollToPosition(Integer position) {
        try {
            int sectionCount = 0;
            // Adds the number of headers before the picture at that index to turn a picture index
            // into an adapter position. Example: with [H, P, P, H, P], index 1 counts 1 header and
            // scrolls to 2.
            for (int index = 0; index <= position + sectionCount; index++) {
                if (adapter.getItems().get(index).isHeader()) {
                    sectionCount++;
                }
            }
            this.recyclerView.scrollToPosition(position + sectionCount);
        } catch (final IndexOutOfBoundsException exception) {
            exception.printStackTrace();
        }
    }
}
