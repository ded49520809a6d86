// Stand-in for Google Maps' SupportMapFragment (the Maps SDK is a service that is not rebuilt): a plain
// coloured area whose map is ready once the view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    public GoogleMap map;
    /** A callback asked for before the view existed; it gets the map once the view is made. */
    public OnMapReadyCallback pending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFE0E8D8);
        map = new GoogleMap(view);
        if (pending != null) {
            OnMapReadyCallback callback = pending;
            pending = null;
            view.post(() -> callback.onMapReady(map));
        }
        return view;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        View view = getView();
        if (view != null) {
            view.post(() -> callback.onMapReady(map));
        } else {
            pending = callback;
        }
    }
}
