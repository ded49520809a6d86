// Stand-in for Google Maps' OnMapReadyCallback (the Maps SDK is a service that is not rebuilt).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
