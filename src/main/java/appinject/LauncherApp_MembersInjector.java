package appinject;

import androidx.hilt.work.HiltWorkerFactory;

import app.main.WeatherApplication;

import com.renvelix.weather.repository.LocationRepository;

/**
 * Sets the Application's injected fields.
 */
public final class LauncherApp_MembersInjector {

  private LauncherApp_MembersInjector() {
  }

  public static void injectLocationRepository(WeatherApplication instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectWorkerFactory(WeatherApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
