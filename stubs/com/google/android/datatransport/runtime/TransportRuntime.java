// Stand-in for Firebase's data-transport runtime (Firebase services are not used here): initialisation does nothing.
package com.google.android.datatransport.runtime;

import android.content.Context;

public class TransportRuntime {

    public static void initialize(Context context) {
    }
}
