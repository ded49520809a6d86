/*
 * A list row that shows one participant's avatar and name and, when its unblock label is tapped,
 * either unblocks or unprivates the bound participant. bindParticipant stores the data that later
 * taps act on, and setParticipantMode picks which of the two actions a tap runs. Blocked
 * participants also get a block-type suffix on their name.
 */
package com.renvelix.messaging.module.ui;

import blocker.BlockedParticipant;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import app.lifecycle.BubbleThemeHelper;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.ParticipantListItemData;

public class ParticipantListItemView extends LinearLayout {
    public TextView nameView;
    public ContactIconView contactIconView;
    public TextView tapToUnblockView;

    public ParticipantListItemData participantData;

    // 100 is the blocked-participant mode; any other value unprivates instead of unblocking
    public int participantMode = 100;

    public ParticipantListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // Views are looked up only after inflation. The unblock label may be missing from the
        // layout, so its listener is attached only when it exists.
        nameView = (TextView)findViewById(R.id.name);
        contactIconView = (ContactIconView)findViewById(R.id.contact_icon);
        tapToUnblockView = (TextView)findViewById(R.id.tap_to_unblock);
        BubbleThemeHelper.getInstance().applyTextColor(nameView, "themes_stair_color");

        if (tapToUnblockView != null) {
            tapToUnblockView.setOnClickListener(v -> handleUnblockClick(v));
        }
    }

    private void handleUnblockClick(View view) {
        // Taps that come before bindParticipant do nothing.
        if (participantData == null) {
            return;
        }

        // In mode 100 the bound data must be a BlockedParticipant, or the cast below throws.
        if (participantMode != 100) {
            participantData.unprivate(getContext());
        }else {
            ((BlockedParticipant) participantData).unblock(getContext());
        }
    }

    public void bindParticipant(final ParticipantListItemData participant) {
        participantData = participant;
        BidiFormatter bidiFormatter = BidiFormatter.getInstance();

        contactIconView.setContactIcon(participant.getAvatarUri(),
                participant.getContactId(),
                participant.getLookupKey(),
                participant.getNormalizedDestination(),
                "");

        // A null or empty display name falls back to the normalized destination.
        String name = TextUtils.isEmpty(participant.getDisplayName()) ?
                participant.getNormalizedDestination() : participant.getDisplayName();

        if (participant instanceof BlockedParticipant) {
            // Block type 0 is a single number, 1 is a prefix
            String blockTypeString = getResources().getString(
                    ((BlockedParticipant) participantData).getBlockType() == 0 ?
                            R.string.blocker_type_num : R.string.blocker_type_prefix);

            // For example, "5551234" with block type 0 becomes "5551234 (<number label>)".
            name = String.format("%s (%s)",name, blockTypeString);
            // Only prefix blocks (type 1) disable the icon's click handler.
            contactIconView.setImageClickHandlerDisabled(
                    ((BlockedParticipant) participantData).getBlockType() == 1);
        }
        // The LTR heuristic keeps a number and its suffix in order inside right-to-left layouts.
        nameView.setText(bidiFormatter.unicodeWrap(name, TextDirectionHeuristicsCompat.LTR));
    }

    public void setParticipantMode(int mode) {
        participantMode = mode;
    }
}
