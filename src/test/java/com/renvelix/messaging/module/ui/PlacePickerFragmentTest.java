package com.renvelix.messaging.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.maps.model.LatLng;
import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;
import com.welrovan.SubApplication;
import com.welrovan.overlay.R;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.core3.AppHolder;
import app.support.PlaceResolver;
import app.testing.Screenshots;
import database.DatabaseHelper;

/** Sharing a place: the picker starts at the phone's location, lists the places near it and returns the chosen one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlacePickerFragmentTest {

    final Application app = ApplicationProvider.getApplicationContext();
    final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
        PlacePickerFragment.photonBaseUrl = server.url("/").toString();
    }

    @After
    public void resetStatics() throws Exception {
        PlacePickerFragment.photonBaseUrl = null;
        server.shutdown();
        AppHolder.initialized = false;
        AppHolder.started = false;
        AppHolder.instance = null;
        SubApplication.instance = null;
        DatabaseHelper.instance = null;
    }

    void atThePhonesLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8584);
        here.setLongitude(2.2945);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(here);
    }

    @Test
    public void picksThePlaceAtThePhonesLocationAndReturnsItWithTheNearbyPlaces() throws Exception {
        atThePhonesLocation();
        server.enqueue(new MockResponse().setBody("{\"features\":[{\"geometry\":{\"coordinates\":[2.2950,48.8580]},"
                + "\"properties\":{\"name\":\"Cafe du Champ\",\"street\":\"Avenue Anatole\",\"city\":\"Paris\","
                + "\"country\":\"France\"}}]}"));

        FragmentHolderActivity activity = Robolectric.buildActivity(FragmentHolderActivity.class,
                new Intent(app, FragmentHolderActivity.class).putExtra("fragment_type", 2004)).setup().get();
        PlacePickerFragment picker = (PlacePickerFragment) activity.content;
        for (int i = 0; i < 500 && picker.nearbyAdapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(10);
        }

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/reverse", request.getRequestUrl().encodedPath());
        assertEquals("48.8584", request.getRequestUrl().queryParameter("lat"));
        assertEquals("Cafe du Champ", picker.nearbyAdapter.getCurrentList().get(0).getName());
        Screenshots.save(activity, "place_picker");
        View shown = picker.nearbyList.getChildAt(1);
        assertTrue(shown.findViewById(R.id.tv_name).getRight() <= shown.findViewById(R.id.tv_distance).getLeft());

        RecyclerView.ViewHolder row = picker.nearbyAdapter.createViewHolder(picker.nearbyList,
                picker.nearbyAdapter.getItemViewType(0));
        picker.nearbyAdapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals("Cafe du Champ", ((TextView) picker.getView().findViewById(R.id.tv_location_name)).getText().toString());

        picker.getView().findViewById(R.id.v_selected_panel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PlacePickerFragment.LocationEntity chosen =
                shadowOf(activity).getResultIntent().getParcelableExtra("extra_location_entity");
        assertEquals("Cafe du Champ", chosen.getName());
        assertEquals(2.2950, chosen.getLatLng().longitude, 1e-9);
    }

    @Test
    public void leavingWhileTheNearbyPlacesLoadLeavesTheClosedScreensViewsAlone() throws Exception {
        atThePhonesLocation();
        server.enqueue(new MockResponse().setBody("{\"features\":[]}").setHeadersDelay(5, TimeUnit.SECONDS));
        ActivityController<FragmentHolderActivity> controller = Robolectric.buildActivity(FragmentHolderActivity.class,
                new Intent(app, FragmentHolderActivity.class).putExtra("fragment_type", 2004)).setup();
        PlacePickerFragment picker = (PlacePickerFragment) controller.get().content;
        for (int i = 0; i < 100 && server.getRequestCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(10);
        }
        assertEquals(View.INVISIBLE, picker.nearbyList.getVisibility());

        // Leaving cancels the request; its failure comes back after the view is gone.
        controller.pause().stop().destroy();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(10);
        }
        assertEquals(View.INVISIBLE, picker.nearbyList.getVisibility());
    }

    /** Location allowed from the prompt before the map has loaded: the map opens on the phone's location once it loads. */
    @Test
    public void allowingLocationBeforeTheMapLoadsCentresTheMapOnThePhone() {
        atThePhonesLocation();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        server.enqueue(new MockResponse().setBody("{\"features\":[]}"));
        ActivityController<FragmentHolderActivity> controller = Robolectric.buildActivity(FragmentHolderActivity.class,
                new Intent(app, FragmentHolderActivity.class).putExtra("fragment_type", 2004)).create();
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        PlacePickerFragment picker = (PlacePickerFragment) controller.get().content;
        assertEquals(48.8584, picker.googleMap.getCameraPosition().target.latitude, 1e-9);
    }

    /** A place that has been resolved leaves no task behind in the resolver, so the screen that asked is not kept. */
    @Test
    public void aResolvedPlaceLeavesNoTaskInTheResolver() throws Exception {
        PlaceResolver.getInstance().destroy();
        PlaceResolver resolver = PlaceResolver.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] answered = new boolean[1];
        resolver.resolve(activity, new LatLng(48.8584, 2.2945), location -> answered[0] = true);
        for (int i = 0; i < 200 && !(answered[0] && resolver.pendingTasks.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(10);
        }
        assertTrue(answered[0]);
        assertTrue(resolver.pendingTasks.isEmpty());
        resolver.destroy();
    }

    /** Leaving the picker ends the resolver's threads, so a later picker's new resolver does not leak the old pool. */
    @Test
    public void destroyingTheResolverEndsItsThreads() {
        PlaceResolver resolver = PlaceResolver.getInstance();
        ThreadPoolExecutor pool = resolver.executor;
        resolver.destroy();
        assertTrue(pool.isShutdown());
    }
}
