package com.renvelix.messaging.module.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core3.MessengerStart;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class PlacePickerFragmentTest {

    final Application app = ApplicationProvider.getApplicationContext();
    final MockWebServer photon = new MockWebServer();

    @Before
    public void start() throws Exception {
        MessengerStart.start(app);
        photon.start();
    }

    @After
    public void stop() throws Exception {
        photon.shutdown();
        MessengerStart.stop();
    }

    @Test
    public void namedPlacesNearTheCurrentLocationAreListed() throws Exception {
        photon.enqueue(new MockResponse().setBody("{\"features\":["
                + "{\"geometry\":{\"coordinates\":[13.4,52.5]},\"properties\":{\"name\":\"Cafe Zuri\","
                + "\"street\":\"Main St\",\"city\":\"Berlin\",\"country\":\"Germany\"}},"
                + "{\"geometry\":{\"coordinates\":[13.41,52.51]},\"properties\":{\"street\":\"Side St\"}}]}"));
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("photon_base_url", photon.url("/").toString()).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.5);
        here.setLongitude(13.4);
        here.setTime(1000L);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class,
                new Intent(app, FragmentHolderActivity.class).putExtra(FragmentHolderActivity.EXTRA_FRAGMENT_TYPE, 2004))
                .setup().get();
        PlacePickerFragment picker = (PlacePickerFragment) host.getContent();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest request = photon.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/reverse?lat=52.5&lon=13.4&limit=15&lang=default", request.getPath());
        List<PlacePickerFragment.LocationEntity> places = picker.nearbyAdapter.getCurrentList();
        for (int i = 0; i < 500 && places.isEmpty(); i++) {
            TimeUnit.MILLISECONDS.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            places = picker.nearbyAdapter.getCurrentList();
        }
        assertEquals(1, places.size());
        assertEquals("Cafe Zuri", places.get(0).getName());
        assertEquals("Main St, Berlin, Germany", places.get(0).getAddress());
    }
}
