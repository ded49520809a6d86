package app.support;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.renvelix.messaging.module.ui.PlacePickerFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Singleton that runs reverse geocoding on a background pool and hands each result back on the
 * calling activity's UI thread.
 */
public class PlaceResolver {
    public static volatile PlaceResolver instance = null;
    public ThreadPoolExecutor executor;
    public List<Runnable> pendingTasks = new ArrayList<>();

    private PlaceResolver() {
        // The queue is unbounded, so the pool stays at five threads and further tasks wait in the
        // queue. The maximum of ten is never reached.
        executor = new ThreadPoolExecutor(5, 10,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<>());
    }

    /**
     * Double-checked locking. The volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static PlaceResolver getInstance() {
        if (instance == null) {
            synchronized (PlaceResolver.class) {
                if (instance == null) {
                    instance = new PlaceResolver();
                }
            }
        }
        return instance;
    }

    public void resolve(@NonNull Activity activity, @NonNull LatLng latLng, @NonNull PlaceCallback callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                resolveAndDeliver(activity, latLng, callback);
                // A task that has run is taken out again, on the UI thread like resolve and destroy;
                // destroy may have dropped the list by then.
                activity.runOnUiThread(() -> {
                    if (pendingTasks != null) {
                        pendingTasks.remove(this);
                    }
                });
            }
        };
        // Each task is kept here until it has run, so destroy can take out the ones that are still
        // queued.
        pendingTasks.add(task);
        executor.execute(task);
    }

    /**
     * Only tasks that have not started are removed. Running ones still finish and deliver, and
     * the pool's threads then end. The next getInstance call builds a new resolver.
     */
    public void destroy() {
        for (Runnable task : pendingTasks) {
            executor.remove(task);
        }
        executor.shutdown();
        pendingTasks = null;
        executor = null;
        instance = null;
    }

    public static void resolveAndDeliver(Activity activity, LatLng latLng, PlaceCallback callback) {
        Geocoder geo = new Geocoder(activity.getApplicationContext(), Locale.getDefault());
        try {
            // Blocking lookup that asks for at most one match, which is why it runs on the
            // executor.
            List<Address> addresses = geo.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (!addresses.isEmpty()) {
                Address address = addresses.get(0);
                PlacePickerFragment.LocationEntity location = new PlacePickerFragment.LocationEntity();
                location.setLatLng(latLng);
                location.setName(address.getFeatureName());
                // An index of -1 means the address has no lines, so the address stays unset.
                if (address.getMaxAddressLineIndex() >= 0) {
                    location.setAddress(address.getAddressLine(0));
                }
                activity.runOnUiThread(() -> deliverResult(callback, location));
            } else {
                // No match and an IOException both deliver null, so the callback cannot tell them
                // apart.
                activity.runOnUiThread(() -> deliverEmpty(callback));
            }
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> deliverError(callback));
        }
    }

    public static void deliverResult(PlaceCallback callback, PlacePickerFragment.LocationEntity location) {
        callback.onPlaceResolved(location);
    }

    public static void deliverEmpty(PlaceCallback callback) {
        callback.onPlaceResolved(null);
    }

    public static void deliverError(PlaceCallback callback) {
        callback.onPlaceResolved(null);
    }

    /**
     * Always invoked on the UI thread. The location is null when no place was found.
     */
    public interface PlaceCallback {
        void onPlaceResolved(PlacePickerFragment.LocationEntity location);
    }
}
