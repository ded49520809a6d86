package weatherwork;

import com.renvelix.weather.repository.LocationRepository;
import com.renvelix.weather.service.work.NotificationWorker;

/**
 * Sets the injected fields of a constructed {@link NotificationWorker}.
 */
public final class NotificationWorker_MembersInjector {

  private NotificationWorker_MembersInjector() {
  }

  public static void injectLocationRepository(NotificationWorker instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
