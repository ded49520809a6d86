// Stand-in for Google Maps' marker (Play services are not used here): it only holds its place.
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
