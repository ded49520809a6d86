/*
 * Runs a loader over the blocked-items content URI and forwards each result cursor to a
 * ConversationsListener. init puts the binding's tag in the loader args and remembers the loader
 * id. onCreateLoader builds a BindingCursorLoader only while that tag is still bound and returns
 * null otherwise. On reset the listener receives null. unregisterListeners clears the listener and
 * destroys the loader, so init has to run before it.
 */
package blocker;

import app.binding.BindableComponent;
import app.binding.Binding;
import app.support.Assertions;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renvelix.messaging.data.MessagingContentProvider;

import database.BindingCursorLoader;

/**
 * Loads the blocked items from the content provider using a loader, and hands the cursor to a
 * listener when the data is ready.
 */

public class ConversationLoaderCallbacks extends BindableComponent
    implements LoaderManager.LoaderCallbacks<Cursor> {
  /**
   * A listener that is updated with the loaded data.
   */
  public interface ConversationsListener {
    void onConversationsLoaded(Cursor data);
  }

  public ConversationLoaderCallbacks(final Context context, final ConversationsListener listener) {
    mContext = context;
    mListener = listener;
  }

  public final Context mContext;
  public ConversationsListener mListener;
  public LoaderManager mLoaderManager;
  /**
   * Stays 0 until init runs; unregisterListeners relies on it to pick the loader to destroy.
   */
  private int mLoaderId;

  public void init(final LoaderManager loaderManager,
                   final Binding<ConversationLoaderCallbacks> binding, final int loaderId) {
    final Bundle args = new Bundle();
    args.putString("bindingId", binding.getTag());
    mLoaderManager = loaderManager;
    mLoaderId = loaderId;
    mLoaderManager.initLoader(loaderId, args, this);
  }

  /**
   * Columns are prefixed t, matching the rows that the blocked-items URI returns.
   */
  public static final String[] CONVERSATION_PROJECTION = {
          "t.id",
          "t.type",
          "t.normalized_destination",
          "t.title",
          "t.content",
          "t.icon",
          "t.timestamp",
          "t.unread_count",
          "t.message_status",
  };

  @Override
  public Loader<Cursor> onCreateLoader(final int sId, final Bundle args) {
    final String bindingId = args.getString("bindingId");
    if (isBound(bindingId)) {
      final Uri uri = MessagingContentProvider.BLOCKED_ITEMS_URI;
      // No selection or arguments are given, so every row the URI returns is loaded, with the
      // latest timestamp first.
      return new BindingCursorLoader(bindingId, mContext, uri,
              CONVERSATION_PROJECTION, null, null, "t.timestamp DESC");
    }

    return null;
  }

  @Override
  public void onLoaderReset(@NonNull final Loader<Cursor> loader) {
    Assertions.check(isBound(((BindingCursorLoader) loader).getBindingId()));
    if (mListener != null) {
      // Null tells the listener that the cursor it held before is no longer valid.
      mListener.onConversationsLoaded(null);
    }
  }

  @Override
  public void unregisterListeners() {
    mListener = null;
    if (mLoaderManager != null) {
      // The loader with the id that init received is destroyed.
      mLoaderManager.destroyLoader(mLoaderId);
      mLoaderManager = null;
    }
  }

  @Override
  public void onLoadFinished(@NonNull final Loader<Cursor> loader, final Cursor data) {
    Assertions.check(isBound(((BindingCursorLoader) loader).getBindingId()));
    mListener.onConversationsLoaded(data);
  }
}
