/*
 * An activity that lists archived conversations in a ConversationListFragment under a toolbar with
 * a custom title. A full swipe from the left edge closes the screen. Entering selection mode
 * repaints the rows with payload -2 and copies the cursor rows into MultiSelectState on a
 * background thread; leaving it repaints with -3 and hides the progress. Turning notifications for
 * the selected conversations off first asks for a duration in DurationDialog, then updates the
 * options, refreshes notifications, shows a transition and restores the title.
 */
package com.renvelix.messaging.module.ui.conversation.list;

import app.support.ScreenMetrics;
import app.support.UiUtils;
import support.NotificationHelper;
import app.support.DebugModeHelper;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.action.UpdateConversationOptionsAction;
import com.renvelix.messaging.data.bean.ConversationListData;
import com.renvelix.messaging.data.bean.ConversationListItemData;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

import java.util.ArrayList;
import java.util.Collection;

import dialog.DurationDialog;

public class ArchivedConversationListActivity extends AbstractConversationListActivity {
    public SwipePanel swipePanel;
    public ConversationListFragment conversationListFragment;
    public TextView titleView;

    private void initSwipePanel() {
        this.swipePanel = (SwipePanel) findViewById(R.id.swipePanel);
        // The layout may lack a swipe panel, in which case no swipe handling is set up.
        if (this.swipePanel != null) {
            this.swipePanel.setLeftEdgeSize(ScreenMetrics.getSwipeEdgeSize(getApplicationContext()));
            this.swipePanel.setOnFullSwipeListener(index -> onFullSwipe(index));
        }
    }

    private void onFullSwipe(int index) {
        finish();
        // Swiping is turned off after finish so the closing screen takes no more full swipes.
        this.swipePanel.setSwipeEnabled(false);
    }

    @Override
    public boolean isMultiSelectEnabled() {
        return false;
    }

    @Override
    public void onItemsSelected(Collection<MultiSelectState.SelectedConversation> selectedItems) {
    }

    @Override
    public void setSelectionMode(boolean inSelectionMode) {
        if (this.conversationListFragment != null) {
            final MultiSelectState multiSelectState = getMultiSelectState();
            if (inSelectionMode) {
                // Passing -2 as a payload over every row lets bound rows get a partial update
                // instead of a full rebind.
                this.conversationListFragment.adapter.notifyItemRangeChanged(0, this.conversationListFragment.adapter.getItemCount(), Integer.valueOf(-2));
                final Cursor selectedCursor = this.conversationListFragment.adapter.getCursor();
                // The rows of the cursor current at the tap, and the list data, are read here on
                // the main thread, where the adapter also reads the cursor. The selections are then
                // added off the main thread, and onLoadFinished gets the number of rows copied.
                final ConversationListData listData = this.conversationListFragment.listBinding.getData();
                final ArrayList<ConversationListItemData> loadedConvs = ConversationListItemData.bindAll(selectedCursor);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // With no rows nothing is added and onLoadFinished is not called.
                        if (!loadedConvs.isEmpty()) {
                            for (final ConversationListItemData conversationListItemData : loadedConvs) {
                                // If there is no state, the thread returns at the first row, so
                                // nothing is added and onLoadFinished is not called. With three
                                // rows, addConversation runs three times and then
                                // onLoadFinished(3) runs.
                                if (multiSelectState == null) {
                                    return;
                                }
                                multiSelectState.addConversation(listData, conversationListItemData);
                            }
                            multiSelectState.onLoadFinished(loadedConvs.size());
                        }
                    }
                }).start();
                // Returning here keeps the exit-mode repaint below from running.
                return;
            }
            this.conversationListFragment.adapter.notifyItemRangeChanged(0, this.conversationListFragment.adapter.getItemCount(), Integer.valueOf(-3));
            multiSelectState.hideProgress();
        }
    }

    @Override
    public void onItemsChecked(Collection<MultiSelectState.SelectedConversation> selectedConversations, boolean isChecked) {
    }

    @Override
    public void onOptionsSelected(final Iterable<MultiSelectState.SelectedConversation> selectedItems, boolean isNotificationOn) {
        // Turning notifications on applies at once with a duration of 0. Turning them off applies
        // only when the dialog reports a chosen duration.
        if (isNotificationOn) {
            applyConversationOptions(selectedItems, true, 0);
        } else {
            final DurationDialog dialog = DurationDialog.newInstance();
            dialog.show(getSupportFragmentManager(), "");
            // The listener is attached after show. Choosing a duration both applies the options
            // and dismisses the dialog.
            dialog.setListener(new DurationDialog.DurationListener() {
                @Override
                public void onDurationSelected(long durationInMillis) {
                    applyConversationOptions(selectedItems, false, durationInMillis);
                    dialog.dismiss();
                }
            });
        }
    }

    public void applyConversationOptions(Iterable<MultiSelectState.SelectedConversation> selectedItems, boolean isNotificationOn, long muteDuration) {
        // Only the conversation ids are passed on, in the order they are iterated.
        ArrayList<String> conversationIds = new ArrayList<>();
        for (MultiSelectState.SelectedConversation selectedConversation : selectedItems) {
            conversationIds.add(selectedConversation.conversationId);
        }
        UpdateConversationOptionsAction.updateOptions(conversationIds, isNotificationOn, muteDuration);
        NotificationHelper.updateNotifications(this);
        String toastMessage = getResources().getString(isNotificationOn ? R.string.notification_on_toast_message : R.string.notification_off_toast_message, new Object[]{Integer.valueOf(1)});
        // Uses the selection ids of the list fragment from the superclass.
        UiUtils.startTransitionForMode(this, findViewById(android.R.id.list), toastMessage, null, 0, listFragment.getSelectionIds());
        showTitleView();
    }

    @Override
    public void showTitleView() {
        super.showTitleView();
        titleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTitleView(int count) {
        super.hideTitleView(count);
        titleView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first clears any selection and brings the title back. Only when nothing is selected
        // does it leave the screen.
        if (clearSelectionIfAny()) {
            showTitleView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Activity calls onContentChanged after setContentView installs the layout, so the panel
        // lookup can find its view here.
        initSwipePanel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archived_layout);
        // On restores the fragment manager already holds the list fragment.
        this.conversationListFragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.archived_container);
        if (this.conversationListFragment == null) {
            this.conversationListFragment = ConversationListFragment.newInstance();
            // When the fragment manager has no fragment in the container, a new one is added.
            getSupportFragmentManager().beginTransaction().add(R.id.archived_container, this.conversationListFragment).commit();
        }
        setupToolbar();
        checkPermissions(103);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // If the superclass menu handled creation, this screen's menu is not inflated.
        if (super.onCreateOptionsMenu(menu)) {
            return true;
        }
        getMenuInflater().inflate(R.menu.archived_conversation_list_menu, menu);
        MenuItem debugOptions = menu.findItem(R.id.action_debug_options);
        if (debugOptions != null) {
            boolean isDebugMode = DebugModeHelper.isDebugMode();
            // The debug entry is both shown and enabled only in debug mode.
            debugOptions.setVisible(isDebugMode).setEnabled(isDebugMode);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_debug_options) {
            showDebugOptions();
            return true;
        } else if (itemId == android.R.id.home) {
            // Home goes through onBackPressed, so it clears a selection first in the same way the
            // back key does.
            navigateBack();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }

    public final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The empty title keeps the toolbar's own title hidden, leaving only the custom title
        // view.
        toolbar.setTitle("");
        this.titleView = (TextView) toolbar.findViewById(R.id.title);
        this.titleView.setText(R.string.archived_activity_title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation icon finishes the activity directly and skips the selection
                // clearing that back does.
                finish();
            }
        });
        setSupportActionBar(toolbar);
    }
}
