// Stand-in for AOSP Quickstep's TISBindHelper (the system's recents/gesture service is not served): this app is no
// system launcher, so the service never binds and work queued for it waits.
package com.android.quickstep.util;

import android.content.Context;

import com.android.quickstep.TouchInteractionService.TISBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class TISBindHelper {

    private final List<Runnable> mPendingUntilBound = new ArrayList<>();

    public TISBindHelper(Context context, Consumer<TISBinder> connectionCallback) {
    }

    public void runOnBindToTouchInteractionService(Runnable r) {
        mPendingUntilBound.add(r);
    }
}
