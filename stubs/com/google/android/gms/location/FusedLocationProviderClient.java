// Stand-in for Google Play services' fused location client (Play services are not used here): the newest last known fix of the platform's providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {

    public final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** @throws SecurityException without a location permission, as the real client does */
    public Task<Location> getLastLocation() {
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return Task.forResult(best);
    }
}
