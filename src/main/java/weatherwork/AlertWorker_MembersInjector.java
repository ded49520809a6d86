package weatherwork;

import com.renvelix.weather.repository.LocationRepository;
import com.renvelix.weather.service.work.AlertWorker;

/**
 * Sets the injected fields of a constructed {@link AlertWorker}.
 */
public final class AlertWorker_MembersInjector {

  private AlertWorker_MembersInjector() {
  }

  public static void injectLocationRepository(AlertWorker instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
