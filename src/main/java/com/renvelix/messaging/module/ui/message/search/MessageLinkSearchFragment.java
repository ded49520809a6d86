/*
 * Searches message parts for URLs, using the conversation id and search text held in a shared view
 * model, and lists each URL under date headers, opening a copy or see-in-chat menu when a row is
 * tapped. onCreate binds loader callbacks and registers loader 1. Each change of the search text
 * restarts that loader, and the resulting cursor arrives in onPartsLoaded. subscribeResults then
 * builds the rows on an io thread and passes each list to showResults on the main thread, which
 * fills the adapter and reports whether the result is empty. loadDone is shared across loads: only
 * the first load streams partial lists, and later loads publish once at the end.
 */
package com.renvelix.messaging.module.ui.message.search;

import app.binding.Binding;
import app.search.ContactEntry;
import app.search.ContactSearchViewModel;
import app.support.KeyboardHelper;
import app.support.OverscrollEffects;
import app.support.StringUtils;
import support.TimeUtils;

import toast.ToastCompat;

import messaging.ui.MessageLinkDialogFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import database.DataModel;

import ui.decoration.SectionItem;
import section.SectionedAdapter;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.message.search.data.ConversationPartEntity;
import com.renvelix.messaging.module.ui.message.search.data.PartSearchLoaderCallbacks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class MessageLinkSearchFragment extends Fragment implements PartSearchLoaderCallbacks.PartSearchListener {

    /**
     * Activity-scoped, so the search text, lookup key and loading state are the same values the
     * hosting activity and its other fragments read and write.
     */
    public ContactSearchViewModel viewModel;
    public RecyclerView recyclerView;
    public SectionedAdapter adapter;
    /**
     * Holds the loader callbacks created in onCreate. Its data is handed to every restartLoader
     * call, and its binding id travels in the loader arguments.
     */
    public final Binding<PartSearchLoaderCallbacks> scopeProvider = Binding.wrap(this);
    /**
     * Set to true at the end of the first buildResults run and never reset afterwards. It decides
     * whether a run streams partial lists (first load) or emits once at the end (every later
     * load).
     */
    public final AtomicBoolean loadDone = new AtomicBoolean(false);
    public GestureDetector gestureDetector;
    public View.OnTouchListener touchListener;
    /**
     * Subscription of the latest results build. It is replaced for each new cursor and disposed in
     * onDestroy.
     */
    public Disposable disposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callbacks are bound before init is called, because init receives the binding itself
        // together with loader id 1.
        scopeProvider.bind(DataModel.getInstance().createConversationContentLoader(getContext(), this));
        scopeProvider.getData().init(LoaderManager.getInstance(this), scopeProvider, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_link_search, container, false);
        // Assigned before initRecyclerView because setupGestureDetector reads the search text from
        // it.
        this.viewModel = new ViewModelProvider(requireActivity()).get(ContactSearchViewModel.class);
        initRecyclerView(view);
        observeViewModel();
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void observeViewModel() {
        // Every search text change, including a value already set when observation starts,
        // restarts the loader.
        viewModel.getSearchText().observe(getViewLifecycleOwner(), this::onLookupKeyChanged);
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::updateTouchListener);
    }

    /**
     * While loading is true, the gesture listener takes the list's touches; when loading is false,
     * only the overscroll effect is attached again. touchListener is null when
     * setupGestureDetector found search text already present, so in that case no listener is set.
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
        // Disposing here stops a build still running on the io thread from reaching showResults
        // after the fragment is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onPartsLoaded(Cursor cursor) {
        scopeProvider.ensureBound();
        subscribeResults(cursor);
    }

    public final void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.rv_search_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setupGestureDetector();
        OverscrollEffects.attachRecyclerView(recyclerView);
        // Rows use the link item layout and headers use the section header layout; the list stays
        // empty until the first results arrive.
        adapter = new SectionedAdapter(R.layout.item_message_search_link, R.layout.header_section, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Tapping a URL row opens the bottom menu for that row's entry.
        adapter.setOnContactClickListener(this::showBottomMenu);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupGestureDetector() {
        // The detector and touchListener are built only when no search text exists at view
        // creation. Otherwise only overscroll is attached and touchListener stays null.
        if (viewModel.getSearchText().getValue() == null) {
            gestureDetector = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    // A vertical drag of more than 10 pixels while loading hides the keyboard.
                    // Returning false leaves the scroll unhandled by the detector.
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
     * Returning true consumes every touch, so the RecyclerView's own touch handling does not run
     * while this listener is installed. Events are passed to the detector only while loading.
     */
    private boolean handleTouch(View view, MotionEvent event) {
        if (viewModel.isLoading()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * The new value is not used directly; restartLoader2 reads the current search text back from
     * the view model.
     */
    private void onLookupKeyChanged(String lookupKey) {
        restartLoader2();
    }

    public final void restartLoader2() {
        String conversation = viewModel.getLookupKey();
        String lookupKey = viewModel.getSearchText().getValue();
        Bundle args = new Bundle();
        args.putString("bindingId", scopeProvider.getBindingId());
        args.putString("search_conversation_id", conversation);
        args.putString("search_lookup_key", lookupKey);
        // Uses id 1, the same id given to init in onCreate, so each search replaces the previous
        // query instead of adding a second loader. The search text argument may be null.
        LoaderManager.getInstance(this).restartLoader(1, args, scopeProvider.getData());
    }

    public final void subscribeResults(final Cursor cursor) {
        // buildResults runs inside this subscription, and each emitted list goes to showResults.
        // The handle is kept so onDestroy or a newer cursor can dispose it. A read that fails
        // after that, as on a cursor the loader has closed, is dropped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Observable
                .<List<SectionItem>>create(emitter -> {
                    try {
                        buildResults(cursor, emitter);
                    } catch (Exception e) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResults, throwable -> { });
    }

    /**
     * Each part whose text contains URLs adds one row per URL. The first time a date key appears,
     * a header for that key is placed before the row. Parts without URLs add nothing. Example: URL
     * parts from today, today and an earlier day give [header today, row, row, header earlier,
     * row].
     */
    private void buildResults(Cursor cursor, ObservableEmitter<List<SectionItem>> emitter) {
        Set<Long> dateSet = new HashSet<>();
        long todayMillis = TimeUtils.getStartOfDay(Calendar.getInstance().getTimeInMillis());
        List<SectionItem> sectionItems = new ArrayList<>();
        for (ConversationPartEntity partEntity : ConversationPartEntity.fromCursorList(cursor)) {
            List<String> urls = StringUtils.extractUrls(partEntity.getText());
            if (!urls.isEmpty()) {
                long partDateMillis = TimeUtils.getStartOfDay(partEntity.getTimestamp());
                long dateKey = TimeUtils.getDateGroupKey(partEntity.getTimestamp());
                // A part dated today is grouped under the start of today; any other part uses
                // getDateGroupKey.
                long dateMillis = (todayMillis != partDateMillis) ? dateKey : todayMillis;
                // Each key gets only one header, so a group sits under a single header only when
                // the cursor returns the parts of that key together.
                if (dateSet.add(dateMillis)) {
                    sectionItems.add(new SectionItem(true, dateMillis));
                }
                for (int index = 0; index < urls.size(); index++) {
                    // index is the URL's position within its own part, so the two rows from one
                    // part get 0 and 1.
                    ContactEntry contactEntry = new ContactEntry(index, partEntity.getMessageId(), partEntity.getConversationId(), partEntity.getTimestamp(), urls.get(index), partEntity.getConversationName(), partEntity.getConversationIcon(), partEntity.isBlocked());
                    sectionItems.add(new SectionItem(false, contactEntry));
                    // Until the first load has finished, results are published as they are found.
                    if (!emitter.isDisposed() && !loadDone.get()) {
                        // A copy of the list is emitted each time. A part with 2 URLs on a new
                        // day emits it at size 2, then at size 3 (the header counts).
                        emitter.onNext(new ArrayList<>(sectionItems));
                    }
                }
            }
        }
        // On later loads nothing has been streamed yet, so the whole list is sent here. On the
        // first load, a non-empty list has already gone out in full as its last partial emission.
        // An empty result is emitted in both cases, so the adapter clears and searching turns
        // true.
        if ((!emitter.isDisposed() && loadDone.get()) || sectionItems.isEmpty()) {
            emitter.onNext(sectionItems);
        }
        // From now on, only the final emission above happens.
        loadDone.set(true);
    }

    private void showResults(final List<SectionItem> results) {
        adapter.setItems(results);
        // Searching is true only for an empty list; partial lists during the first load also
        // update it.
        viewModel.setSearching(results.isEmpty());
    }

    private void showBottomMenu(ContactEntry contact) {
        // The menu callback receives the tapped menu view, and the entry captured here is the row
        // that was tapped.
        MessageLinkDialogFragment.newInstance(contact, v -> onMenuItemClick(contact, v)).show(getChildFragmentManager(), "bottomMenu");
    }

    private void onMenuItemClick(ContactEntry contact, View menuItem) {
        // Copy puts the entry's name on the clipboard and confirms with a toast.
        if (menuItem.getId() == R.id.tv_copy) {
            ToastCompat.makeText(requireContext(), R.string.text_copied, Toast.LENGTH_SHORT).show();
            MessageLinkDialogFragment.copyToClipboard(requireContext(), contact.getName());
        } else if (menuItem.getId() == R.id.tv_see_in_chat) {
            // When isStarred is set, a blocked notice is shown; otherwise the rank, as text, and
            // the kind are passed to showToast.
            if (contact.isStarred()) {
                ToastCompat.makeText(requireContext(), R.string.blocker_message_blocked_toast, Toast.LENGTH_SHORT).show();
            } else {
                MessageLinkDialogFragment.showToast(requireContext(), String.valueOf(contact.getRank()), contact.getKind());
            }
        }
    }
}
