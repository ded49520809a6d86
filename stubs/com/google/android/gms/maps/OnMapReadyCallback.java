// Stand-in for Google Maps' ready callback (Play services are not used here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
