// Stand-in for the Maps utility library's spherical geometry (it needs Play services' maps, not used here): great-circle distance.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

public class SphericalUtil {

    public static final double EARTH_RADIUS = 6371009;

    /** The distance in metres between two points along the earth's surface. */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}
