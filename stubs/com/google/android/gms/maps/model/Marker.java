// Stand-in for Google Maps' Marker (the Maps SDK is a service that is not rebuilt): a position on the plain map.
package com.google.android.gms.maps.model;

public final class Marker {
    public LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
