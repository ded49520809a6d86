/*
 * Lets the user pick a place on a map and hands it back to the host activity as a result. Creation
 * asks for location permission; once the map loads asynchronously, the device's last known
 * location centres it, and PlaceResolver fills the selected-place panel. Each camera move sends an
 * HTTP reverse-geocoding request whose GeoJSON features fill the nearby list; map taps and list
 * taps repeat this cycle. The shared fields googleMap, marker, selectedLocation and reverseCall
 * carry state between these callbacks. Sending snapshots the map, saves the bitmap, puts the
 * place, image URI and map bounds in the result Intent and finishes the activity.
 */
package com.renvelix.messaging.module.ui;

import app.support.BitmapSaver;
import app.support.OverscrollEffects;
import app.support.PermissionUtils;
import app.support.PlaceResolver;

import toast.ToastCompat;

import ui.adapter.LayoutAdapter;

import app.lifecycle.BubbleThemeHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.maps.android.SphericalUtil;
import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.ReverseGeocodData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements OnMapReadyCallback so setupMap can pass this fragment to getMapAsync; onMapReady is
 * the point after which the map-dependent methods can run.
 */
public class PlacePickerFragment extends Fragment implements OnMapReadyCallback {

    /**
     * A named place with an address and coordinates. It is Parcelable so returnMapResult can put
     * it in the result Intent under "extra_location_entity".
     */
    public static class LocationEntity implements Parcelable {

        public String name;
        public String address;
        public LatLng latLng;

        public LocationEntity() {
        }

        /**
         * Reads name, address and latLng in the same order writeToParcel writes them; changing the
         * order in one without the other mixes up the fields on the receiving side.
         */
        public LocationEntity(Parcel in) {
            name = in.readString();
            address = in.readString();
            latLng = in.readParcelable(LatLng.class.getClassLoader());
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLatLng(LatLng latLng) {
            this.latLng = latLng;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public LatLng getLatLng() {
            return latLng;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            LocationEntity that = (LocationEntity) obj;
            // Compares all three fields, which is what the adapter's areContentsTheSame relies on
            // to decide whether a row must be rebound; hashCode uses the same three fields to stay
            // consistent.
            return Objects.equals(name, that.name) && Objects.equals(address, that.address) &&
                    Objects.equals(latLng, that.latLng);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, address, latLng);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(address);
            dest.writeParcelable(latLng, flags);
        }

        /**
         * Parcelable requires this public static CREATOR so the receiver can rebuild the entity
         * from the Parcel through the Parcel constructor.
         */
        public static final Creator<LocationEntity> CREATOR = new Creator<LocationEntity>() {
            @Override
            public LocationEntity createFromParcel(Parcel in) {
                return new LocationEntity(in);
            }

            @Override
            public LocationEntity[] newArray(int size) {
                return new LocationEntity[size];
            }
        };
    }

    /**
     * Null until onMapReady and cleared in onDestroyView. moveCamera, updateMarker and
     * onSendClicked dereference it directly, so they may run only once the map is ready.
     */
    public GoogleMap googleMap;
    public ConstraintLayout rootView;
    public Toolbar toolbar;
    public TextView titleView;
    public RecyclerView nearbyList;
    public NearbyLocationAdapter nearbyAdapter;
    public ProgressBar loadingProgress;
    /**
     * Created on the first updateMarker call and then moved, so the map shows at most one marker.
     */
    public Marker marker;
    public TextView addressView;
    public TextView locationNameView;
    public TextView sendLabel;
    /** The reverse-geocoding service's base URL: the photon_base_url setting unless set here. */
    public static String photonBaseUrl;
    /**
     * The place that send returns. The PlaceResolver callback and list taps set it, and a failed
     * location lookup clears it.
     */
    public LocationEntity selectedLocation;
    /**
     * Holds only the most recent reverse-geocoding call, so onDestroy cancels that one alone;
     * earlier calls still finish, and their main-thread work checks getView first.
     */
    public Call reverseCall;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_place_picker, container, false);
        rootView = view.findViewById(R.id.root_view);
        setupViews(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for permission before any view exists, so the result can arrive before or after the
        // map is ready; onPermissionResult handles both orders.
        requestLocationPermission();
    }

    @Override
    public void onDestroy() {
        // Cancelling the pending request makes OkHttp report failure, and that failure path
        // returns early once the view is gone.
        super.onDestroy();
        if (reverseCall != null) {
            reverseCall.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The resolver is a singleton that outlives this view, so it is released here together
        // with the view.
        PlaceResolver.getInstance().destroy();
        // Both references are dropped together, and only when both are set.
        if (googleMap != null && nearbyAdapter != null) {
            googleMap = null;
            nearbyAdapter = null;
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setOnMapClickListener(this::onMapClicked);
        requestCurrentLocation();
    }

    /**
     * The order matters: setupToolbar assigns titleView and toolbar, and the three text views are
     * looked up before applyThemes styles them. setupMap only starts the asynchronous map load.
     */
    public final void setupViews(View view) {
        setupToolbar(view);
        setupNearbyList(view);
        setupMap();
        locationNameView = view.findViewById(R.id.tv_location_name);
        addressView = view.findViewById(R.id.tv_location_address);
        sendLabel = view.findViewById(R.id.tv_send_location_label);

        ImageView iconView = view.findViewById(R.id.iv_send);
        // Without arguments the icon keeps the drawable set in the layout; with them,
        // "extra_support_im" chooses the IM or SMS send icon.
        if (getArguments() != null) {
            boolean isIm = getArguments().getBoolean("extra_support_im", false);
            iconView.setImageResource(isIm ? R.drawable.ic_im_send : R.drawable.ic_sms_send);
        }
        // The whole selected-place panel acts as the send button.
        view.findViewById(R.id.v_selected_panel).setOnClickListener(this::onSendClicked);
        applyThemes();
    }

    /**
     * Returns without effect when permission is missing. A SecurityException can still occur if
     * the permission is revoked between the check and the call, and it is only logged.
     */
    public final void requestCurrentLocation() {
        if (!PermissionUtils.hasLocationPermission()) {
            return;
        }

        FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        try {
            locationClient.getLastLocation()
                    .addOnSuccessListener(this::onLastLocation)
                    .addOnFailureListener(this::onLocationFailed);
        } catch (SecurityException exception) {
            exception.printStackTrace();
        }
    }

    private void onLocationFailed(Exception exception) {
        // A failed lookup clears the selection, so send shows the "select a place" toast until a
        // place is picked.
        setSelectedLocation(null);
    }

    /**
     * A null location means there is no cached fix; the map then stays at its default position and
     * nothing is loaded.
     */
    private void onLastLocation(Location location) {
        if (location == null) {
            return;
        }
        loadNearbyPlaces(new LatLng(location.getLatitude(), location.getLongitude()));
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Gives the adapter the device position so each row can show its distance from it.
        nearbyAdapter.setCurrentLatLng(latLng);
        // Zoom 15 frames the surrounding streets. moveCameraWithZoom also starts the reverse
        // geocode that fills the list.
        moveCameraWithZoom(latLng, 15f);
    }

    public final void setupMap() {
        // The map is a child fragment with id map. If it is missing, onMapReady never runs and the
        // location is never requested.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment == null) {
            return;
        }
        mapFragment.getMapAsync(this);
    }

    /**
     * Starts the asynchronous reverse geocode, then jumps the camera without animation and places
     * the marker.
     */
    public final void moveCameraWithZoom(LatLng latLng, float zoom) {
        reverseGeocode(latLng);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        updateMarker(latLng);
    }

    /**
     * Moves the camera and marker without zooming or geocoding; onSendClicked uses it just before
     * the snapshot.
     */
    public final void moveCamera(LatLng latLng) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        updateMarker(latLng);
    }

    /**
     * Hides the list behind the progress bar, then queries the reverse-geocoding service for up to
     * 15 features around the point. For example, latitude 48.85 and longitude 2.35 give the base
     * URL followed by "reverse?lat=48.85&lon=2.35&limit=15&lang=default".
     */
    public final void reverseGeocode(LatLng latLng) {
        setResultsVisible(false);
        final OkHttpClient okHttpClient = new OkHttpClient();
        String url = (photonBaseUrl != null ? photonBaseUrl : getString(R.string.photon_base_url)) + "reverse?lat=" + latLng.latitude + "&lon=" + latLng.longitude
                + "&limit=15&lang=default";
        Request request = new Request.Builder().addHeader("platform", "Android").url(url).get().build();
        // Replaces any earlier call reference without cancelling that call.
        reverseCall = okHttpClient.newCall(request);
        reverseCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so view changes are posted to the main
                // looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been destroyed while the request was in flight.
                        if (getView() == null) {
                            return;
                        }
                        // On failure the list is shown again with its previous contents.
                        setResultsVisible(true);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read here, off the main thread, where network reads are allowed. A
                // read error leaves it null, which the parse below treats like any read error.
                String body = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        body = response.body().string();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A final copy so the anonymous Runnable can capture the body.
                final String json = body;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        try {
                            if (response.isSuccessful() && response.body() != null) {
                                Gson gson = new Gson();
                                // Gson returns null for a null string, so the getFeatures call
                                // below then throws and the catch shows the list again.
                                ReverseGeocodData reverseGeocodData = gson.fromJson(json, ReverseGeocodData.class);
                                List<LocationEntity> locationEntities = new ArrayList<>();
                                List<ReverseGeocodData.Feature> features = reverseGeocodData.getFeatures();
                                if (features == null) {
                                    return;
                                }
                                for (ReverseGeocodData.Feature feature : features) {
                                    LocationEntity locationEntity = new LocationEntity();
                                    ReverseGeocodData.Geometry geometry = feature.getGeometry();
                                    ReverseGeocodData.Properties properties = feature.getProperties();
                                    // Features without a name are dropped, so the list can hold
                                    // fewer than 15 rows.
                                    if (TextUtils.isEmpty(properties.getName())) {
                                        continue;
                                    }
                                    List<Double> coordinates = geometry.getCoordinates();
                                    // GeoJSON coordinates are [longitude, latitude]
                                    LatLng conditionsLatLng = coordinates.size() < 2
                                            ? new LatLng(latLng.latitude, latLng.longitude)
                                            : new LatLng(coordinates.get(1), coordinates.get(0));
                                    locationEntity.setLatLng(conditionsLatLng);
                                    locationEntity.setName(properties.getName());
                                    // The composed_address format receives street, city, street
                                    // and country in that order. replaceAll treats the
                                    // null_to_replace resource as a regular expression and removes
                                    // every match from the result.
                                    locationEntity.setAddress(
                                            getString(R.string.composed_address, properties.getStreet(), properties.getCity(), properties.getStreet(),
                                                    properties.getCountry()).replaceAll(getString(R.string.null_to_replace), ""));
                                    locationEntities.add(locationEntity);
                                }
                                // submitList swaps in the whole new list; ListAdapter diffs it
                                // against the old one with the callback below and updates only
                                // changed rows.
                                nearbyAdapter.submitList(locationEntities);
                                setResultsVisible(true);
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or building rows shows the list again
                            // with its old contents.
                            setResultsVisible(true);
                        }
                    }
                });
            }
        });
    }

    public final void setupToolbar(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        // The built-in title is emptied so only the custom title view inside the toolbar shows
        // text.
        toolbar.setTitle("");
        titleView = toolbar.findViewById(R.id.title);
        titleView.setText(R.string.place_picker_title);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        // Back finishes the activity without setting a result, so the caller receives Activity's
        // default RESULT_CANCELED.
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        requireActivity().finish();
    }

    /**
     * Needs titleView, sendLabel, toolbar and locationNameView to be assigned already, which
     * setupViews ensures by calling this last.
     */
    public void applyThemes() {
        BubbleThemeHelper.getInstance().applyTextColor(titleView, "themes_toolbar_title_color");
        BubbleThemeHelper.getInstance().applyTextColor(sendLabel, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyNavigationIcon(toolbar, "ic_menu_arrow_back");
        BubbleThemeHelper.getInstance().applyTextColor(locationNameView, "themes_three_color");
        BubbleThemeHelper.getInstance().applyHintColor(locationNameView, "themes_three_color");
        BubbleThemeHelper.getInstance().applyBubbleColor(toolbar, "themes_main_message_actionbar_color");
    }

    public final void setupNearbyList(View view) {
        loadingProgress = view.findViewById(R.id.pb_loading);
        // The header adapter comes first, so the header row sits above the nearby rows; positions
        // passed to NearbyLocationAdapter are local to that adapter.
        ConcatAdapter concatAdapter = new ConcatAdapter();
        LayoutAdapter headerAdapter = new LayoutAdapter(R.layout.item_header_nearby_place, getString(R.string.nearby_places));
        concatAdapter.addAdapter(headerAdapter);
        // A single-element list makes the header adapter produce exactly one header row.
        headerAdapter.submitList(Collections.singletonList(0));
        nearbyList = view.findViewById(R.id.rv_nearby_places);
        nearbyList.setLayoutManager(new LinearLayoutManager(getContext()));
        OverscrollEffects.attachRecyclerView(nearbyList);
        // nearbyAdapter is assigned here inside onCreateView, which is why onLastLocation can use
        // it without a check.
        concatAdapter.addAdapter(nearbyAdapter = new NearbyLocationAdapter(this::onNearbyPlaceSelected));
        nearbyList.setAdapter(concatAdapter);
    }

    /**
     * A list tap moves the map and refreshes the list around the tapped place. It sets the tapped
     * entity as the selection directly instead of going through PlaceResolver.
     */
    private void onNearbyPlaceSelected(LocationEntity locationEntity) {
        animateToLocation(locationEntity.getLatLng());
        reverseGeocode(locationEntity.getLatLng());
        setSelectedLocation(locationEntity);
    }

    /**
     * INVISIBLE rather than GONE keeps each view's layout space, so the progress bar and the list
     * swap places without the layout shifting.
     */
    public final void setResultsVisible(boolean visible) {
        if (visible) {
            nearbyList.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.INVISIBLE);
        } else {
            nearbyList.setVisibility(View.INVISIBLE);
            loadingProgress.setVisibility(View.VISIBLE);
        }
    }

    public final void animateToLocation(LatLng latLng) {
        // The geocode starts even when the map is not ready yet; only the camera and marker steps
        // need the map.
        reverseGeocode(latLng);
        if (googleMap == null) {
            return;
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        updateMarker(latLng);
    }

    /**
     * The marker is reused after it is created, so repeated taps move one marker instead of adding
     * new ones.
     */
    public final void updateMarker(LatLng latLng) {
        if (marker == null) {
            marker = googleMap.addMarker(new MarkerOptions().position(latLng));
        }
        marker.setPosition(latLng);
    }

    public final void loadNearbyPlaces(@NonNull LatLng latLng) {
        // The resolver's callback is setSelectedLocation, so the resolved place becomes the
        // selection and fills the panel.
        PlaceResolver.getInstance().resolve(requireActivity(), latLng, this::setSelectedLocation);
    }

    /**
     * Null clears the selection but leaves the panel texts showing the previous place.
     */
    public final void setSelectedLocation(@Nullable LocationEntity location) {
        this.selectedLocation = location;
        if (location == null) {
            return;
        }
        locationNameView.setText(location.getName());
        addressView.setText(location.getAddress());
    }

    public final boolean isSameLocation(LatLng locationLatLng, LatLng currentLatLng) {
        // Points less than 2 metres apart count as the same spot; for example, a selection 1.5 m
        // from the camera target is snapshotted without moving the camera first.
        return locationLatLng != null && currentLatLng != null && SphericalUtil.computeDistanceBetween(locationLatLng, currentLatLng) < 2d;
    }

    public final void onSendClicked(View view) {
        if (selectedLocation == null) {
            ToastCompat.makeText(getContext(), getString(R.string.select_a_place), Toast.LENGTH_SHORT).show();
            return;
        }
        // Disables the panel so a second tap cannot start another snapshot; it is not re-enabled
        // because the activity finishes afterwards.
        view.setEnabled(false);
        // When the camera already rests on the selected place, the map is captured at once.
        // Otherwise it jumps there and waits briefly before capturing.
        if (isSameLocation(selectedLocation.getLatLng(), googleMap.getCameraPosition().target)) {
            captureMapSnapshot(false);
        } else {
            moveCamera(selectedLocation.getLatLng());
            captureMapSnapshot(true);
        }
    }

    /**
     * The 50 ms sleep runs on the calling thread, which is the main thread when coming from a
     * click. snapshot delivers the bitmap asynchronously to returnMapResult. If interrupted, the
     * activity finishes without a result.
     */
    public final void captureMapSnapshot(boolean waitForCamera) {
        try {
            if (waitForCamera) {
                // Short pause after moving the camera before taking the snapshot
                Thread.sleep(50);
            }
            googleMap.snapshot(this::returnMapResult);
        } catch (InterruptedException e) {
            e.printStackTrace();
            requireActivity().finish();
        }
    }

    /**
     * A map tap both refreshes the nearby list around the point and resolves the point into the
     * selected place.
     */
    private void onMapClicked(@NonNull LatLng latLng) {
        animateToLocation(latLng);
        loadNearbyPlaces(latLng);
    }

    public final void requestLocationPermission() {
        if (PermissionUtils.hasLocationPermission()) {
            return;
        }
        // Both coarse and fine location are requested in one call, and onPermissionResult receives
        // the combined outcome.
        PermissionUtils.requestPermissions(this, this::onPermissionResult, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void onPermissionResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
        if (allGranted) {
            // Before the map has loaded, onMapReady asks for the location itself.
            if (googleMap != null) {
                requestCurrentLocation();
            }
        } else {
            // Without location permission the picker cannot work, so the host activity closes
            // without a result.
            requireActivity().finish();
        }
    }

    private void returnMapResult(@NonNull Bitmap bitmap) {
        // The snapshot is saved to storage and only its Uri goes into the Intent, so the bitmap
        // itself is not passed in the result.
        Uri imageUri = BitmapSaver.saveBitmap(requireActivity(), bitmap);
        Rect bounds = new Rect();
        // The map container's visible bounds, in screen coordinates, are returned alongside the
        // image under "extra_map_view_rect".
        rootView.findViewById(R.id.map_container).getGlobalVisibleRect(bounds);

        Intent data = new Intent();
        data.putExtra("extra_location_entity", selectedLocation);
        data.putExtra("extra_map_image_uri", imageUri);
        data.putExtra("extra_map_view_rect", bounds);
        requireActivity().setResult(Activity.RESULT_OK, data);
        // The bitmap is recycled after saveBitmap returns, since only the saved Uri is used from
        // here on.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        requireActivity().finish();
    }

    /**
     * Shows the reverse-geocoded places. currentLatLng is the device position used for each row's
     * distance label.
     */
    public static class NearbyLocationAdapter extends ListAdapter<LocationEntity, RecyclerView.ViewHolder> {

        public interface OnLocationSelectedListener {
            void onLocationSelected(LocationEntity locationEntity);
        }

        public final OnLocationSelectedListener listener;
        public LatLng currentLatLng;

        public void setCurrentLatLng(LatLng currentLatLng) {
            this.currentLatLng = currentLatLng;
        }

        public NearbyLocationAdapter(OnLocationSelectedListener listener) {
            super(new DiffUtil.ItemCallback<LocationEntity>() {
                @Override
                public boolean areItemsTheSame(@NonNull LocationEntity oldItem, @NonNull LocationEntity newItem) {
                    // Rows are matched by exact coordinate equality, so two places with identical
                    // coordinates count as the same row; every entity built by reverseGeocode has
                    // its coordinates set.
                    return oldItem.getLatLng().latitude == newItem.getLatLng().latitude
                            && oldItem.getLatLng().longitude == newItem.getLatLng().longitude;
                }

                @Override
                public boolean areContentsTheSame(@NonNull LocationEntity oldItem,
                                                  @NonNull LocationEntity newItem) {
                    return oldItem.equals(newItem);
                }
            });
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every view type creates a NearbyPlaceViewHolder; the header row is created by the
            // separate LayoutAdapter in the ConcatAdapter.
            return new NearbyPlaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_place, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // position is local to this adapter, so getCurrentList().get(position) picks the
            // matching entity even with the header row in front.
            if (holder instanceof NearbyPlaceViewHolder) {
                ((NearbyPlaceViewHolder) holder).bind(getCurrentList().get(position));
            } else if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).setTitle(holder.itemView.getContext().getResources().getString(R.string.nearby_places));
            }
        }

        public static class HeaderViewHolder extends RecyclerView.ViewHolder {

            protected HeaderViewHolder() {
                super(null);
            }

            public void setTitle(String title) {
                BubbleThemeHelper.getInstance().resetTextView((TextView) itemView);
                ((TextView) itemView).setText(title);
            }
        }

        /**
         * Not static, so it can read the enclosing adapter's currentLatLng and listener. The theme
         * colours are applied once when the holder is created, not on each bind.
         */
        public class NearbyPlaceViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameView;
            public final TextView distanceView;

            public NearbyPlaceViewHolder(
                    @NonNull View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_name);
                distanceView = itemView.findViewById(R.id.tv_distance);
                BubbleThemeHelper.getInstance().applyTextColor(nameView, "themes_secondary_color");
                BubbleThemeHelper.getInstance().applyTextColor(distanceView, "themes_three_color");
            }

            public final void bind(LocationEntity locationEntity) {
                nameView.setText(locationEntity.getName());
                // The click listener is set again on every bind so a recycled holder reports the
                // entity it currently shows.
                itemView.setOnClickListener(v -> onItemClicked(locationEntity, v));
                // Without the row's coordinates or a device position the distance text is cleared,
                // so a recycled row does not keep an old distance.
                if (locationEntity.getLatLng() == null || currentLatLng == null) {
                    distanceView.setText(null);
                    return;
                }
                // The distance in metres is truncated to an int; for example, 123.9 m is shown as
                // 123.
                int distance = (int) SphericalUtil.computeDistanceBetween(locationEntity.getLatLng(), currentLatLng);
                distanceView.setText(itemView.getContext().getString(R.string.distance_by, distance));
            }

            private void onItemClicked(LocationEntity locationEntity, View view) {
                // Forwards to the fragment's onNearbyPlaceSelected, which was passed in through
                // the constructor.
                listener.onLocationSelected(locationEntity);
            }
        }

    }
}
