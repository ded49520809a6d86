/*
 * A host activity for the blocker navigation graph. It adds an edge-swipe panel whose full swipe
 * acts like back. An intent carrying a BlockedItemEntity under "extra_message" jumps to the
 * message detail screen, both at creation and when a new intent arrives. Back pops the navigation
 * stack and finishes the activity once the stack is empty. It tracks analytics when the
 * default-SMS request succeeds.
 */
package com.renvelix.messaging.module.ui.blocker;

import app.analytics.EventTracker;
import app.nav.blocked.BlockedMessageDirections;
import app.support.MessageUtils;
import app.support.ScreenMetrics;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.blocker.data.BlockedItemEntity;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

import app.base.SwipeActivity;

public class BlockerActivity extends SwipeActivity {
    private void onFullSwipe2(int dir) {
        // A full swipe goes back, then closes the panel.
        navigateBackOrFinish();
        swipePanel2.setPanelOpen(false);
    }

    public SwipePanel swipePanel2;
    public final void setupSwipePanel2() {
        // Must run after setContentView, and before any setSwipeEnabled call, because that method
        // dereferences swipePanel2.
        swipePanel2 = findViewById(R.id.swipePanel);
        setSwipeEnabled(true);
        swipePanel2.setOnFullSwipeListener(this::onFullSwipe2);
    }

    private void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        boolean isListFragment = R.id.blockListFragment == destination.getId();
        // Any destination other than the list enables the swipe; reaching the list leaves the edge
        // size as it was.
        if(!isListFragment) {
            setSwipeEnabled(true);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocker);
        // The destination listener is added only after setupSwipePanel2, because its callback uses
        // swipePanel2.
        handleIntent();
        setupSwipePanel2();
        NavController controller = Navigation.findNavController(this, R.id.blockerNavHost);
        controller.addOnDestinationChangedListener(this::onDestinationChanged);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes handleIntent read the new intent rather than the one that first started
        // the activity.
        setIntent(intent);
        handleIntent();
    }
    private final static int REQ_DEFAULT_SMS_PERMISSION = 1903;
    @Override
    public void onBackPressed() {
        navigateBackOrFinish();
    }

    public final void navigateBackOrFinish() {
        // popBackStack returns false when there is nothing left to pop; default back handling then
        // runs, which closes the activity.
        boolean handled = Navigation.findNavController(this, R.id.blockerNavHost).popBackStack();
        if(!handled) {
            super.onBackPressed();
        }
    }

    public final void handleIntent() {
        // With no intent or no "extra_message" extra, no navigation happens and the graph's start
        // destination stays.
        if (getIntent() == null) {
            return;
        }
        BlockedItemEntity blockedItem = getIntent().getParcelableExtra("extra_message");
        if(blockedItem == null) {
            return;
        }
        NavController controller = Navigation.findNavController(this, R.id.blockerNavHost);
        controller.navigate(BlockedMessageDirections.toBlockedMessageInfoFragment(blockedItem));
    }

    public void setSwipeEnabled(boolean enable) {
        // An edge size of 0 turns off the left-edge swipe; otherwise the size comes from the
        // screen metrics.
        swipePanel2.setLeftEdgeSize(!enable ? 0 : ScreenMetrics.getEdgeSize(getApplicationContext()));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1903 with RESULT_OK is tracked; every other code or result gets nothing
        // beyond the superclass handling.
        if(requestCode == REQ_DEFAULT_SMS_PERMISSION) {
            if (resultCode == RESULT_OK) {
                EventTracker.trackEvent("delete_default_success");
                EventTracker.trackEvent("setasfault_success_total");

                MessageUtils.trackSmsPermission();
                MessageUtils.trackSetDefaultLaunch();
            }
        }
    }
}
