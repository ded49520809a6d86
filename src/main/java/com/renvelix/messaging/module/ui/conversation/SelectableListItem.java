/*
 * An abstract list item that keeps its own selected flag and hands the selection bookkeeping to a
 * SelectionHost. setSelected brackets the flag change between beginSelectionChange and
 * endSelectionChange and registers a newly selected item with addSelectedItem. deselect and
 * restoreState go through selectItem instead. saveState and restoreState keep the flag in a Bundle
 * under the host's key for this item.
 */
package com.renvelix.messaging.module.ui.conversation;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

public abstract class SelectableListItem {
    public SelectionHost mHost;
    public boolean mSelected;

    public SelectableListItem(SelectionHost selectionHost, boolean selected) {
        this.mHost = selectionHost;
        this.mSelected = selected;
    }

    public abstract boolean onSelectionAllowed(boolean z);

    public abstract boolean onSelectionChanging(boolean z);

    public boolean isSelectionEnabled() {
        return false;
    }

    public void restoreState(Bundle bundle) {
        // A missing key reads as false. A stored false does not deselect; only a stored true
        // selects, and it does so without notifying.
        if (bundle.getBoolean(this.mHost.getStateKey(this))) {
            this.mHost.selectItem(this, true, false);
        }
    }

    public boolean deselect() {
        if (!this.mSelected) {
            return false;
        }
        this.mHost.selectItem(this, false, true);
        return true;
    }

    public void setSelected(boolean selected) {
        if (this.mSelected != selected) {
            this.mHost.beginSelectionChange();
            this.mSelected = selected;
            // Only the change to selected registers with the host. Going to unselected just clears
            // the flag inside the bracket.
            if (this.mSelected) {
                this.mHost.addSelectedItem(this);
            }
            this.mHost.endSelectionChange();
        }
    }

    public void saveState(Bundle bundle) {
        bundle.putBoolean(this.mHost.getStateKey(this), this.mSelected);
    }

    public boolean prepareActionBar(ActionBar actionBar) {
        return false;
    }

    public interface SelectionHost {
        void beginSelectionChange();

        void endSelectionChange();

        boolean selectItem(SelectableListItem item, boolean selected, boolean notify);

        void addSelectedItem(SelectableListItem item);

        String getStateKey(SelectableListItem item);
    }
}
