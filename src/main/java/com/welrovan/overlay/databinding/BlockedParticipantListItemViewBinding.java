/*
 * Gives typed access to the blocked_participant_list_item_view layout, whose root is a
 * ParticipantListItemView holding a contact icon, a name and a tap-to-unblock label. bind resolves
 * the three children in order and stops at the first missing one, then throws with its resource
 * name. Otherwise it builds the holder, casting the root to its concrete type.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.ParticipantListItemView;

public final class BlockedParticipantListItemViewBinding implements ViewBinding {
    @NonNull
    public final ParticipantListItemView rootView;

    @NonNull
    public final ContactIconView contactIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tapToUnblockText;

    /**
     * Takes already-resolved views. Calling it directly skips every lookup and check that bind
     * performs.
     */
    public BlockedParticipantListItemViewBinding(@NonNull ParticipantListItemView rootView,
            @NonNull ContactIconView contactIcon, @NonNull TextView nameText,
            @NonNull TextView tapToUnblockText) {
        this.rootView = rootView;
        this.contactIcon = contactIcon;
        this.nameText = nameText;
        this.tapToUnblockText = tapToUnblockText;
    }

    @Override
    @NonNull
    public ParticipantListItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockedParticipantListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockedParticipantListItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is always the item view itself and
        // never the parent.
        View root = inflater.inflate(R.layout.blocked_participant_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockedParticipantListItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block jumps straight to the error path below, with id still set to
        // the lookup that failed.
        missingId: {
            id = R.id.contact_icon;
            ContactIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
            if (contactIcon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Checked last, so if both name and tap_to_unblock are absent, the error names only
            // name.
            id = R.id.tap_to_unblock;
            TextView tapToUnblockText = ViewBindings.findChildViewById(rootView, id);
            if (tapToUnblockText == null) {
                break missingId;
            }

            // The cast runs after all three lookups succeed; a root of any other type fails here
            // with ClassCastException.
            return new BlockedParticipantListItemViewBinding((ParticipantListItemView) rootView,
                    contactIcon, nameText, tapToUnblockText);
        }
        // Resolves the numeric id to its package:type/entry form so that the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
