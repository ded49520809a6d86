// Stand-in for Google Maps' MarkerOptions (the Maps SDK is a service that is not rebuilt).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
