package app.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.renvelix.messaging.receiver.SmsReceiver;
import com.welrovan.SubApplication;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.TestLifecycleApplication;

import app.core3.AppHolder;
import app.support.BackgroundExecutor;
import database.DatabaseHelper;

/**
 * Robolectric starts this in place of the manifest's WeatherApplication (a "Test" class beside the
 * Application is taken instead of it): the app's own start, with WorkManager set up for tests, and
 * the start's static state cleared after each test so that the next test's start runs again.
 */
public class TestWeatherApplication extends WeatherApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        // The app's worker factory, injected by the start, creates the workers; work runs at once.
        WorkManagerTestInitHelper.initializeTestWorkManager(this, new Configuration.Builder()
                .setWorkerFactory(new WorkerFactory() {
                    @Override
                    public ListenableWorker createWorker(@NonNull Context context, @NonNull String name,
                            @NonNull WorkerParameters params) {
                        return getWorkManagerConfiguration().getWorkerFactory()
                                .createWorkerWithDefaultFallback(context, name, params);
                    }
                })
                .setExecutor(new SynchronousExecutor())
                .build());
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // Background work of the test (loaders, actions) finishes here, not in the next test.
        ThreadPoolExecutor pool = BackgroundExecutor.getInstance().executor;
        for (int i = 0; i < 200 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) {
            try {
                TimeUnit.MILLISECONDS.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        AppHolder.initialized = false;
        AppHolder.started = false;
        AppHolder.instance = null;
        SubApplication.instance = null;
        SmsReceiver.registeredReceiver = null;
        DatabaseHelper.instance = null;
    }
}
