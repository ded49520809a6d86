package app.news.work;

import com.renvelix.news.client.work.NewsWorker;
import com.renvelix.weather.repository.LocationRepository;

/**
 * Injects the location repository into a {@link NewsWorker}.
 */
public final class NewsWorkerInjector {

  public static void injectDependencies(NewsWorker worker, LocationRepository locationRepository) {

    // This writes the field directly. A null argument replaces any repository already set.
    worker.locationRepository = locationRepository;
  }
}
