package com.welrovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import app.main.WeatherApplication;

import com.renvelix.weather.db.location.LocationBean;
import com.renvelix.weather.receiver.ScreenReceiver;
import com.renvelix.weather.service.WeatherJobService;
import com.renvelix.weather.service.work.AlertWorker;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    @Test
    public void theApplicationGetsTheOneRepositoryOverTheWeatherDatabaseAndAWorkerFactoryThatInjectsIt() throws Exception {
        WeatherApplication app = ApplicationProvider.getApplicationContext();
        AppComponent.AppComponentImpl component = (AppComponent.AppComponentImpl) app.generatedComponent();
        Executors.newSingleThreadExecutor().submit(() ->
                component.locationDaoProvider.get().insert(new LocationBean("a", "u", 1.0, 2.0, "Home", null, null, "US", null, null, null, null, null, null, 1, 0, 0))).get();

        LocationBean stored = (LocationBean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.locationRepository.getLocationById("a", continuation));
        assertEquals("US", stored.getCountry());

        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, EmptyCoroutineContext.INSTANCE, null, null, null, null);
        AlertWorker worker = (AlertWorker) app.workerFactory.createWorker(app, AlertWorker.class.getName(), params);
        assertSame(app.locationRepository, worker.locationRepository);
    }

    @Test
    public void theScreenReceiverIsInjectedOnItsFirstBroadcastAndTheServiceBuildsItsComponent() {
        WeatherApplication app = ApplicationProvider.getApplicationContext();
        ScreenReceiver receiver = new ScreenReceiver();
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        assertSame(app.locationRepository, receiver.locationRepository);

        WeatherJobService service = Robolectric.buildService(WeatherJobService.class).create().get();
        assertNotNull((LauncherServiceComponent) service.generatedComponent());
    }
}
