package serviceinjection;

import com.renvelix.weather.service.WeatherJobService;

/** Injects a {@link WeatherJobService}. */
public interface WeatherJobServiceInjector {
  void injectWeatherJobService(WeatherJobService service);
}
