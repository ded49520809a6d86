package com.renvelix.messaging.module.ui.conversation.list;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.renvelix.messaging.data.action.UpdateConversationArchiveStatusAction;
import com.renvelix.messaging.data.action.UpdateDestinationBlockedAction;
import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.List;

import app.base.SnackBarInteraction;
import app.support.UiUtils;

import app.base.SwipeActivity;
import app.support.PermissionUtils;

/**
 * Base of the screens that show a conversation list fragment: its selection mode (the multi-select
 * state, the title hidden while selecting), going back, and the SMS permission check.
 */
public abstract class AbstractConversationListActivity extends SwipeActivity implements MultiSelectState.Host {
    /** The conversation list fragment this screen shows. */
    public ConversationListFragment listFragment;
    /** The multi-select state while the list is in selection mode; null otherwise. */
    public MultiSelectState multiSelectState;

    /** Whether the list may enter selection mode. */
    public abstract boolean isMultiSelectEnabled();

    /** The list has entered or left selection mode. */
    public abstract void setSelectionMode(boolean inSelectionMode);

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ConversationListFragment) {
            listFragment = (ConversationListFragment) fragment;
        }
    }

    public MultiSelectState getMultiSelectState() {
        return multiSelectState;
    }

    /** Leaves selection mode; true when the list was in it. */
    public boolean clearSelectionIfAny() {
        if (multiSelectState == null) {
            return false;
        }
        setSelectionMode(false);
        multiSelectState = null;
        return true;
    }

    /** The screen's title shows again once selection mode ends, with the screen's own menu. */
    public void showTitleView() {
        invalidateOptionsMenu();
    }

    /** While count conversations are selected the screen's title gives way to the selection. */
    public void hideTitleView(int count) {
        invalidateOptionsMenu();
    }

    public void navigateBack() {
        finish();
    }

    /** Asks for the SMS permissions the list needs when they are not granted. */
    public void checkPermissions(int requestCode) {
        if (!PermissionUtils.canUseSms()) {
            ActivityCompat.requestPermissions(this, PermissionUtils.smsPermissions, requestCode);
        }
    }

    /** This build has no debug options screen; the debug entry shows only in debuggable builds. */
    public void showDebugOptions() {
    }

    /** In selection mode the base fills the menu with what applies to the selection; else the screen adds its menu. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (multiSelectState == null) {
            return false;
        }
        menu.add(Menu.NONE, R.id.action_unarchive, Menu.NONE, R.string.action_unarchive)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(Menu.NONE, R.id.action_notification_off, Menu.NONE, R.string.action_notification_off);
        menu.add(Menu.NONE, R.id.action_notification_on, Menu.NONE, R.string.action_notification_on);
        return true;
    }

    /** The selection's actions: unarchive, or notifications on or off, then selection mode ends. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (multiSelectState == null || (id != R.id.action_unarchive && id != R.id.action_notification_off
                && id != R.id.action_notification_on)) {
            return super.onOptionsItemSelected(item);
        }
        List<MultiSelectState.SelectedConversation> selected = new ArrayList<>(multiSelectState.selected.values());
        clearSelectionIfAny();
        showTitleView();
        if (id == R.id.action_unarchive) {
            for (MultiSelectState.SelectedConversation conversation : selected) {
                UpdateConversationArchiveStatusAction.unarchive(conversation.conversationId);
            }
            UiUtils.startTransitionForMode(this, findViewById(android.R.id.list), getResources().getString(
                    R.string.unarchived_toast_message, selected.size()), null, 0, listFragment.getSelectionIds());
        } else {
            onOptionsSelected(selected, id == R.id.action_notification_on);
        }
        return true;
    }

    /** Tells of a finished block or unblock in a snackbar over the list, with the undo given (or none). */
    public static class BlockedSnackbarListener implements UpdateDestinationBlockedAction.BlockedListener {
        public final Context context;
        public final View view;
        public final Runnable undoAction;
        public final List<SnackBarInteraction> swipeTargets;

        public BlockedSnackbarListener(Context context, View view, Runnable undoAction, List<SnackBarInteraction> swipeTargets) {
            this.context = context;
            this.view = view;
            this.undoAction = undoAction;
            this.swipeTargets = swipeTargets;
        }

        @Override
        public void onBlockChanged(UpdateDestinationBlockedAction action, boolean succeeded, boolean isBlocked,
                                   String destination) {
            if (succeeded) {
                UiUtils.startTransitionForMode(context, view, context.getString(isBlocked
                        ? R.string.update_destination_blocked : R.string.update_destination_unblocked),
                        undoAction, 0, swipeTargets);
            }
        }
    }
}
