/*
 * Participant list item that also carries the integer from the cursor's type column.
 */
package drarorio;

import android.database.Cursor;

import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.data.bean.ParticipantListItemData;

public class TypedParticipantItem extends ParticipantListItemData {
    public int type;
    public TypedParticipantItem(ParticipantData participantData) {
        super(participantData);
    }

    public TypedParticipantItem(Cursor cursor) {
        this(ParticipantData.getFromCursor(cursor));
        // The type is read after the superclass is built from the same row.
        this.type = cursor.getInt(cursor.getColumnIndex("type"));
    }
}
