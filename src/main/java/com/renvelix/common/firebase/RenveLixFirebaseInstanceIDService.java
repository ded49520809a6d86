/*
 * Logs the Firebase Instance ID token to the debug log whenever the platform reports a token
 * refresh.
 */
package com.renvelix.common.firebase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class RenveLixFirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        // The token is only logged here; it is not stored or sent anywhere.
        final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("FBInstanceIDService", "Refreshed token: " + refreshedToken);
    }
}
