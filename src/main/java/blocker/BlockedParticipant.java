/*
 * Builds a participant list item from a cursor row together with the block type of its entry, and
 * can lift that block. unblock passes the normalized destination, the stored block type and false
 * to UpdateDestinationBlockedAction, along with a listener from MessageToasts.
 */
package blocker;

import android.content.Context;
import android.database.Cursor;

import com.renvelix.messaging.data.action.MessageToasts;
import com.renvelix.messaging.data.action.UpdateDestinationBlockedAction;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.data.bean.ParticipantListItemData;

/** A participant list item together with the type of its block entry. */
public class BlockedParticipant extends ParticipantListItemData {

  public int blockType;

  public BlockedParticipant(final ParticipantData participantData) {
    super(participantData);
  }

  public BlockedParticipant(final Cursor cursor) {
    this(ParticipantData.getFromCursor(cursor));
    // The block type comes from the column named "type" on the same row that ParticipantData has
    // just read.
    blockType = cursor.getInt(cursor.getColumnIndex("type"));
  }

  public void unblock(final Context context) {
    UpdateDestinationBlockedAction.blockDestination(
        mNormalizedDestination, blockType, false, null,
        MessageToasts.createBlockedListener(context));
  }

  public int getBlockType() {
    return blockType;
  }
}
