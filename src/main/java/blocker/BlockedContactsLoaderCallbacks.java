/*
 * Connects a LoaderManager loader to the blocked-participants content URI and passes each loaded
 * cursor to a BlockedListener. init stores the loader id and puts the binding's tag into the
 * loader args. onCreateLoader builds a BindingCursorLoader only while that tag is still bound. The
 * finish callback forwards the cursor to the listener, and the reset callback forwards null.
 * unregisterListeners drops the listener and destroys the loader with the stored id, so init has
 * to run before it.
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
 * This controller loads the blocked participants from the content provider using a loader, and
 * updates a listener when the data is ready.
 */
public class BlockedContactsLoaderCallbacks extends BindableComponent
        implements LoaderManager.LoaderCallbacks<Cursor> {

  /**
   * Kept from init so unregisterListeners destroys the same loader that was started; the same
   * value reaches onCreateLoader as id and picks the selection there.
   */
  public int loaderId;

  public interface BlockedListener {
    void onBlockedContactsLoaded(Cursor data);
  }

  public final Context mContext;
  public BlockedListener mListener;
  public LoaderManager mLoaderManager;

  public BlockedContactsLoaderCallbacks(final Context context, final BlockedListener listener) {
    mContext = context;
    mListener = listener;
  }

  public void init(final LoaderManager loaderManager,
                   final Binding<BlockedContactsLoaderCallbacks> binding, final int loaderId) {
    this.loaderId = loaderId;
    final Bundle args = new Bundle();
    args.putString("bindingId", binding.getTag());
    mLoaderManager = loaderManager;
    // The binding tag travels in args so that onCreateLoader can check whether this component is
    // still bound before it creates a loader.
    mLoaderManager.initLoader(loaderId, args, BlockedContactsLoaderCallbacks.this);
  }

  /**
   * Columns prefixed P are participant fields and B are block-list fields; BlockedParticipant
   * later reads the block type by the bare column name "type".
   */
  public static final String[] BLOCKED_PROJECTION = {
          "P._id",
          "P.sub_id",
          "P.sim_slot_id",
          "B.address",
          "P.send_destination",
          "P.display_destination",
          "P.full_name",
          "P.first_name",
          "P.profile_photo_uri",
          "P.contact_id",
          "P.lookup_key",
          "P.blocked",
          "P.private",
          "P.subscription_color",
          "P.subscription_name",
          "P.contact_destination",
          "B.type",
  };

  @Override
  public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
    final String bindingId = args.getString("bindingId");
    if (isBound(bindingId)) {
      final Uri uri = MessagingContentProvider.BLOCKED_PARTICIPANTS_URI;
      // Loader 1 lists block types 0 and 1, any other loader lists type 2.
      final String selection = id == 1
              ? "B.type IN (0,1)"
              : "B.type = 2";
      return new BindingCursorLoader(bindingId, mContext, uri,
              BLOCKED_PROJECTION, selection, null, null);
    }
    // With the binding gone, no loader is created for this request.
    return null;
  }

  @Override
  public void onLoaderReset(@NonNull final Loader<Cursor> loader) {
    Assertions.check(isBound(((BindingCursorLoader) loader).getBindingId()));
    if (mListener != null) {
      // The null cursor tells the listener that the data it received earlier is no longer valid.
      mListener.onBlockedContactsLoaded(null);
    }
  }

  @Override
  public void unregisterListeners() {
    mListener = null;
    if (mLoaderManager != null) {
      mLoaderManager.destroyLoader(loaderId);
      mLoaderManager = null;
    }
  }

  @Override
  public void onLoadFinished(@NonNull final Loader<Cursor> loader, final Cursor data) {
    Assertions.check(isBound(((BindingCursorLoader) loader).getBindingId()));
    mListener.onBlockedContactsLoaded(data);
  }

  public BlockedParticipant newParticipant(final Cursor cursor) {
    // Reads the participant fields and the block type from the row the cursor currently points at.
    return new BlockedParticipant(cursor);
  }
}
