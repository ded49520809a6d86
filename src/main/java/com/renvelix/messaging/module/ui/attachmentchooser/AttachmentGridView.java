/*
 * A grid of attachments in which every item counts as selected unless the user unchecks it, and
 * only the unchecked parts are recorded. The grid is the listener for its own cells: it answers
 * shouldSelect, flips membership in the unselected set on a toggle, and asks the host to preview
 * image clicks. Each toggle reports a new count to the host. The unselected set survives state
 * saving through SavedState, and restoring it refreshes the adapter so visible cells rebind with
 * the restored checks.
 */
package com.renvelix.messaging.module.ui.attachmentchooser;

import app.support.Assertions;
import app.support.UiUtils;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.GridView;

import com.renvelix.messaging.data.bean.MessagePartData;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AttachmentGridView extends GridView implements AttachmentGridItemView.AttachmentItemListener {
    /**
     * Membership relies on MessagePartData's equals and hashCode; a part that is absent from this
     * set is treated as selected.
     */
    public final Set<MessagePartData> unselectedAttachments = new HashSet<>();
    /**
     * Used without a null check in notifyUnselectedCountChanged and onItemClicked, so setHost must
     * be called before any toggle or click.
     */
    public AttachmentGridHost host;
    /**
     * The host receives the adapter's item count minus the size of the unselected set. For
     * example, 5 items with 2 unchecked gives 3. The assertion catches a set that holds more parts
     * than the adapter has items.
     */
    public final void notifyUnselectedCountChanged() {
        final int selectedCount = getAdapter().getCount();
        final int unselectedCount = selectedCount - unselectedAttachments.size();
        Assertions.assertTrue(unselectedCount >= 0);
        host.onUnselectedCountChanged(unselectedCount);
    }

    @Override
    public void onItemSelectionToggled(final AttachmentGridItemView view, final MessagePartData partData) {
        // A part that is currently selected (not in the set) becomes unselected, and the reverse.
        // The cell then re-reads its state and the host gets the new count.
        if (shouldSelect(partData)) {
            unselectedAttachments.add(partData);
        } else {
            unselectedAttachments.remove(partData);
        }
        view.updateCheckBox();
        notifyUnselectedCountChanged();
    }

    public AttachmentGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Set<MessagePartData> getUnselectedAttachments() {
        // The caller gets a read-only view backed by the live set, so later toggles show through
        // it.
        return Collections.unmodifiableSet(unselectedAttachments);
    }

    @Override
    public boolean shouldSelect(final MessagePartData partData) {
        return !unselectedAttachments.contains(partData);
    }

    public void setHost(final AttachmentGridHost host) {
        this.host = host;
    }

    public interface AttachmentGridHost {
        void onUnselectedCountChanged(int count);
        void onPreviewRequested(Rect attachmentBounds, Uri attachmentUri);
    }

    /**
     * Parcel layout is the superclass state, then an int count, then each part as a Parcelable.
     * The reading constructor must follow exactly the order used in writeToParcel.
     */
    public static class SavedState extends BaseSavedState {
        public MessagePartData[] attachments;

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

        public SavedState(final Parcelable superState) {
            super(superState);
        }

        public SavedState(final Parcel in) {
            super(in);
            final int length = in.readInt();
            attachments = new MessagePartData[length];
            for (int i = 0; i < length; i++) {
                attachments[i] = in.readParcelable(MessagePartData.class.getClassLoader());
            }
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(attachments.length);
            for (final MessagePartData attachment : attachments) {
                dest.writeParcelable(attachment, flags);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // State this view did not produce is passed to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The set is cleared first so the restored parts replace, rather than add to, any current
        // selection.
        unselectedAttachments.clear();
        for (int i = 0; i < savedState.attachments.length; i++) {
            unselectedAttachments.add(savedState.attachments[i]);
        }
        refreshAdapter();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable parcelable = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(parcelable);
        // The set is copied into an array so the saved state is a snapshot that later toggles do
        // not affect.
        savedState.attachments = unselectedAttachments.toArray(
                new MessagePartData[unselectedAttachments.size()]);
        return savedState;
    }

    public final void refreshAdapter() {
        // Only an AttachmentChooserFragment.AttachmentAdapter is notified; with any other adapter
        // this does nothing.
        if (getAdapter() instanceof AttachmentChooserFragment.AttachmentAdapter) {
            ((AttachmentChooserFragment.AttachmentAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClicked(AttachmentGridItemView view, MessagePartData partData) {
        // Only image parts open a preview; clicks on other parts are ignored. The host gets the
        // tapped cell's on-screen bounds together with the content URI.
        if (partData.isImage()) {
            final Uri attachmentUri = partData.getContentUri();
            final Rect viewBounds = UiUtils.getViewRect(view);
            host.onPreviewRequested(viewBounds, attachmentUri);
        }
    }
}
