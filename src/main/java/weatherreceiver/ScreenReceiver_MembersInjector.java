package weatherreceiver;

import com.renvelix.weather.receiver.ScreenReceiver;
import com.renvelix.weather.repository.LocationRepository;

/**
 * Sets the injected fields of a {@link ScreenReceiver}.
 */
public final class ScreenReceiver_MembersInjector {

  private ScreenReceiver_MembersInjector() {
  }

  public static void injectLocationRepository(ScreenReceiver instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
