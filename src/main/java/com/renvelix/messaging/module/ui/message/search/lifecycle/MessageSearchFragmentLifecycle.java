/*
 * Drives a message search screen by observing a fragment's lifecycle. On create it starts a
 * text-search loader, plus a recent-contacts loader when no conversation id was given, or a
 * conversation-content loader when one was. Loader callbacks turn cursors into lists and publish
 * them through lazily created LiveData. Content parts are split by MIME type on an io thread, and
 * links are pulled out of text parts. startConversation gets SMS permission, then a get-or-create
 * request, and reports the new id as a one-shot LiveData event. On destroy the bindings, the
 * pending request and the content subscription are all released.
 */
package com.renvelix.messaging.module.ui.message.search.lifecycle;

import app.support.StringUtils;
import app.support.MimeTypes;
import app.support.Assertions;
import app.support.UiUtils;
import app.support.PermissionUtils;

import app.binding.Binding;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.loader.app.LoaderManager;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.action.ConversationRequest;
import com.renvelix.messaging.data.action.GetOrCreateConversationAction;
import com.renvelix.messaging.data.bean.ContactListItemData;
import com.renvelix.messaging.data.bean.ContactPickerData;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.module.ui.message.search.data.ConversationPartEntity;
import com.renvelix.messaging.module.ui.message.search.data.PartSearchLoaderCallbacks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;

import database.DataModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import io.reactivex.schedulers.Schedulers;

import app.search.SearchResult;
import app.search.SearchLoaderCallbacks;
import app.search.ConversationRow;
import app.search.ContactsLoaderCallbacks;
import app.search.ContactEntry;

/**
 * Must be registered as an observer of the fragment's lifecycle, because initLoaders only runs
 * from ON_CREATE; the listener interfaces are how loaders and the conversation action report back
 * here.
 */
public class MessageSearchFragmentLifecycle implements LifecycleObserver,
		SearchLoaderCallbacks.SearchResultListener,
		ContactsLoaderCallbacks.CursorListener,
		PartSearchLoaderCallbacks.PartSearchListener,
		GetOrCreateConversationAction.ConversationResultListener {

	public final Fragment fragment;
	public final String conversationId;
	/**
	 * Decides in initLoaders whether recentContactsLoader or contentLoader is created; the other
	 * stays null.
	 */
	public final boolean hasConversationId;

	/**
	 * Each LiveData field stays null until its getter creates it, so callers and callbacks go
	 * through the getters rather than these fields.
	 */
	public MutableLiveData<List<ConversationRow>> searchResults;
	public Binding<SearchLoaderCallbacks> textQueryLoader;

	public MutableLiveData<List<SearchResult>> recentContacts;
	public Binding<ContactsLoaderCallbacks> recentContactsLoader;

	public Binding<PartSearchLoaderCallbacks> contentLoader;
	public MutableLiveData<List<ContactEntry>> contentResults;
	public MutableLiveData<List<ConversationPartEntity>> contactParts;
	public MutableLiveData<List<ConversationPartEntity>> otherParts;

	public MutableLiveData<String> newConversationId;
	/**
	 * Non-null while a get-or-create request is in flight; startConversation ignores new requests
	 * until success, failure or destroy clears it.
	 */
	public GetOrCreateConversationAction.ConversationRequestHolder pendingCreateAction;

	/**
	 * False until processConversationParts has finished once; it picks between posting growing
	 * snapshots and a single final post.
	 */
	public AtomicBoolean contentLoaded = new AtomicBoolean(false);
	public Disposable contentSubscription;

	public MessageSearchFragmentLifecycle(Fragment fragment,
			String conversationId) {
		this.fragment = fragment;
		this.conversationId = conversationId;
		hasConversationId = (conversationId != null);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	private void onCreate() {
		initLoaders();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	private void onDestroy() {
		// Null checks are needed because initLoaders creates only one of recentContactsLoader and
		// contentLoader.
		if (textQueryLoader != null && textQueryLoader.isBound()) {
			textQueryLoader.unbind();
		}
		if (recentContactsLoader != null && recentContactsLoader.isBound()) {
			recentContactsLoader.unbind();
		}
		if (contentLoader != null && contentLoader.isBound()) {
			contentLoader.unbind();
		}

		if (pendingCreateAction != null) {
			pendingCreateAction.unregister();
			pendingCreateAction = null;
		}

		// Disposing also disposes the emitter, so a running processConversationParts stops posting
		// to LiveData at its next isDisposed check.
		if (contentSubscription != null && !contentSubscription.isDisposed()) {
			contentSubscription.dispose();
		}

	}

	/**
	 * Comparator that only separates matching from non-matching rows and returns 0 otherwise, so
	 * the stable Collections.sort keeps cursor order within each group; with query "hi", statuses
	 * "oh hi" and "bye" give -1. The match is case-sensitive.
	 */
	public static int compareByQuery(String query, ConversationRow o1,
			ConversationRow o2) {
		// Rows whose status contains the query come first
		final boolean contains1 = o1.getStatus().contains(query);
		final boolean contains2 = o2.getStatus().contains(query);
		if (contains1 && !contains2) {
			return -1;
		} else if (!contains1 && contains2) {
			return 1;
		}
		return 0;
	}

	/**
	 * Observe results search query
	 *
	 * @return list to observe
	 */
	public MutableLiveData<List<ConversationRow>> getSearchResults() {
		if (searchResults == null) {
			searchResults = new MutableLiveData<>();
		}
		return searchResults;
	}

	/**
	 * Observe links in the conversation
	 *
	 * @return list to observe
	 */
	public MutableLiveData<List<ContactEntry>> getContentResults() {
		if (contentResults == null) {
			contentResults = new MutableLiveData<>();
		}
		return contentResults;
	}

	/**
	 * Observe image parts in the conversation
	 *
	 * @return list to observe
	 */
	public MutableLiveData<List<ConversationPartEntity>> getContactParts() {
		if (contactParts == null) {
			contactParts = new MutableLiveData<>();
		}
		return contactParts;
	}

	/**
	 * Observe video parts in the conversation
	 *
	 * @return list to observe
	 */
	public MutableLiveData<List<ConversationPartEntity>> getOtherParts() {
		if (otherParts == null) {
			otherParts = new MutableLiveData<>();
		}
		return otherParts;
	}

	/**
	 * Observe events for new conversations
	 *
	 * @return conversation-id observable event
	 */
	public MutableLiveData<String> getNewConversationId() {
		if (newConversationId == null) {
			newConversationId = new MutableLiveData<>();
		}
		return newConversationId;
	}

	/**
	 * Observe list of recent contacts
	 *
	 * @return list to observe
	 */
	public MutableLiveData<List<SearchResult>> getRecentContacts() {
		if (recentContacts == null) {
			recentContacts = new MutableLiveData<>();
		}
		return recentContacts;
	}

	/**
	 * Without SMS permission it asks for READ_SMS and SEND_SMS and re-enters itself only when they
	 * are granted; a denial does nothing.
	 */
	public void startConversation(ContactListItemData item) {
		if (!PermissionUtils.canUseSms()) {
			PermissionUtils.requestPermissions(fragment,
					(granted, permissions, grantResults) -> {
						if (granted) {
							startConversation(item);
						}
					}, "android.permission.READ_SMS", "android.permission.SEND_SMS");
			return;
		}

		final ArrayList<ParticipantData> participants = new ArrayList<>();
		final ParticipantData entry = ParticipantData.getFromRecipientEntry(item
				.getRecipientEntry());
		participants.add(entry);

		// The list always holds one participant here, so this checks the limit against a size of
		// 1.
		if (ContactPickerData.isTooManyParticipants(participants.size())) {
			UiUtils.showCenteredToast(R.string.too_many_participants);
			return;
		}
		if (participants.size() > 0 && pendingCreateAction == null) {
			pendingCreateAction = GetOrCreateConversationAction.getOrCreateConversation(
					participants, null, this);
		}
	}

	@Override
	public void onGetOrCreateConversationSucceeded(ConversationRequest action,
			Object data, String newConversationId) {
		Assertions.check(action == pendingCreateAction);
		Assertions.check(newConversationId != null);
		// setValue delivers synchronously to active observers, so they see the id before it is
		// reset; observers must ignore null, and one that is inactive at that moment only ever
		// sees null.
		getNewConversationId().setValue(newConversationId);
		// Clear out to allow repeat additions
		getNewConversationId().setValue(null);
		pendingCreateAction = null;

	}

	@Override
	public void onGetOrCreateConversationFailed(ConversationRequest action,
			Object data) {
		// No id is published on failure; clearing the field lets a later call start a new request.
		pendingCreateAction = null;
	}

	@Override
	public void onSearchResult(Cursor cursor, String queryString) {
		// Drops results that arrive before initLoaders has created the binding.
		if (textQueryLoader == null) {
			return;
		}
		textQueryLoader.ensureBound();
		logEvent("textQueryCompleted");
		// Update the search results with the new cursor
		final List<ConversationRow> results = ConversationRow
				.listFromCursor(cursor);

		// After sorting, rows whose status contains the query come before the rest.
		Collections.sort(results,
				(ConversationRow o1, ConversationRow o2) -> compareByQuery(queryString, o1, o2));
		getSearchResults().setValue(results);
		logEvent("refreshSearchResultLiveData");
	}

	@Override
	public void onCursorReady(Cursor cursor) {
		if (recentContactsLoader == null) {
			return;
		}
		recentContactsLoader.ensureBound();
		logEvent("recentContactsCompleted");
		getRecentContacts().setValue(SearchResult.listFromCursor(cursor));
		logEvent("refreshRecentContactsLiveData");
	}

	@Override
	public void onPartsLoaded(Cursor cursor) {
		if (contentLoader == null) {
			return;
		}
		contentLoader.ensureBound();
		logEvent("conversationContentQueryCompleted");
		// A new cursor cancels the previous run so it cannot post lists from stale data.
		if (contentSubscription != null && !contentSubscription.isDisposed()) {
			contentSubscription.dispose();
		}
		// The Single never emits a value, and the results reach the UI through postValue calls
		// instead. The subscription only exists to run the work on Schedulers.io() and to log
		// errors.
		contentSubscription = Single.create(emitter -> {
			try {
				processConversationParts(cursor, emitter);
			} catch (Exception e) {
				// Errors raised after disposal are dropped instead of being sent downstream.
				if (!emitter.isDisposed()) {
					emitter.onError(e);
				}
			}
		})
				.subscribeOn(Schedulers.io())
				.subscribe(ignored -> { },
						throwable -> Log.e("MsgSearchFraLife", "Content processing failed", throwable));
	}

	/**
	 * Image parts go to contactParts and video parts to otherParts. Parts that are neither text,
	 * image nor video are discarded. The local otherParts shadows the field, but getOtherParts()
	 * still returns the field.
	 */
	private void processConversationParts(Cursor cursor,
			SingleEmitter<Object> emitter) {
		final List<ConversationPartEntity> entities = ConversationPartEntity
				.fromCursorList(cursor);
		final List<ConversationPartEntity> imageParts = new ArrayList<>();
		final List<ConversationPartEntity> otherParts = new ArrayList<>();

		final List<ContactEntry> results = new ArrayList<>();
		final List<ConversationPartEntity> textEntities = new ArrayList<>();

		for (ConversationPartEntity entity : entities) {
			if (MimeTypes.isTextMimeType(entity.getContentType())) {
				textEntities.add(entity);
			} else {
				if (MimeTypes.isImageMimeType(entity.getContentType())) {
					imageParts.add(entity);
				} else if (MimeTypes.isVideoMimeType(entity.getContentType())) {
					otherParts.add(entity);
				}
			}
		}
		// Media lists are posted once, before link extraction, so they do not wait for the text
		// work.
		if (!emitter.isDisposed()){
			getContactParts().postValue(imageParts);
			getOtherParts().postValue(otherParts);
		}

		for (ConversationPartEntity entity : textEntities) {
			final List<String> contentLinks = StringUtils.extractUrls(entity
					.getText());
			// The index restarts for each text part, so a part holding two URLs yields entries
			// numbered 0 and 1.
			int i = 0;
			for (String contentLink : contentLinks) {
				results.add(new ContactEntry(i++, entity.getMessageId(),
						entity.getConversationId(), entity.getTimestamp(),
						contentLink, entity.getConversationName(),
						entity.getConversationIcon(), entity.isBlocked()));
			}

			if (!emitter.isDisposed()) {
				// Until the first load has finished, post the results as they grow
				if (!contentLoaded.get()) {
					// Posts a copy so that later additions do not change a list observers already
					// hold. postValue coalesces, so with three text parts observers may see only
					// the last snapshot.
					getContentResults().postValue(new ArrayList<>(results));
				}
			}

		}
		if (!emitter.isDisposed()) {
			// Later loads post the full list once. A first load posts only the snapshots above, so
			// when it finds no text parts nothing is posted to content results.
			if (contentLoaded.get()) {
				getContentResults().postValue(results);
			}
		}
		// Set even when the emitter was disposed, so an interrupted first load still switches
		// later loads to single posting.
		contentLoaded.set(true);
		logEvent("refreshConversationContentLiveData");
	}

	/**
	 * Needs initLoaders to have run. Id 0 must match the id passed in initLoaders so that
	 * restartLoader replaces the running text query.
	 */
	public void restartTextQuery(String queryString) {
		final Bundle bundle = new Bundle();
		bundle.putString("bindingId", textQueryLoader.getTag());
		bundle.putString("search_content", queryString);
		bundle.putString("search_conversation_id", conversationId);
		LoaderManager.getInstance(fragment).restartLoader(0,
				bundle,
				textQueryLoader.getData());
	}

	/**
	 * Create bindings and loaders
	 */
	public final void initLoaders() {
		// Text query binding and loader
		textQueryLoader = Binding.wrap(this);
		// Loader ids 0, 1 and 8 must stay distinct within this fragment's LoaderManager, and
		// restartTextQuery depends on id 0.
		textQueryLoader.bind(DataModel.getInstance()
				.createSearchLoader(fragment.requireContext(), this));
		// Start the loader
		textQueryLoader.getData().init(LoaderManager.getInstance(fragment),
				textQueryLoader, 0);

		// Recent contacts or conversation content binding and loader
		if (!hasConversationId) {
			recentContactsLoader = Binding.wrap(this);
			recentContactsLoader.bind(DataModel.getInstance()
					.createRecentContactsLoader(fragment.requireContext(), this));
			recentContactsLoader.getData().init(LoaderManager.getInstance(fragment),
					recentContactsLoader, 1);
		} else {
			// The content loader is started with the conversation id so that only that
			// conversation's parts are loaded.
			contentLoader = Binding.wrap(this);
			contentLoader.bind(DataModel.getInstance()
					.createConversationContentLoader(fragment.requireContext(), this));
			contentLoader.getData()
					.initWithSearch(LoaderManager.getInstance(fragment),
							contentLoader, 8, conversationId);
		}
	}

	/**
	 * Appends the current time in milliseconds so that gaps between logged steps can be measured.
	 */
	public final void logEvent(String msg) {
		Log.d("MsgSearchFraLife", msg + " time" + System.currentTimeMillis());
	}

}
