/*
 * Builds TestLocationRepository instances. get passes the WeatherApi and LocationDao from their
 * providers to the constructor, then sets the userRepository field through
 * LocationRepository_MembersInjector. Each get call asks each of the three providers once.
 */
package com.renvelix.weather.repository;

import com.renvelix.weather.db.location.LocationDao;

import api.WeatherApi;

import providers.InstanceProvider;

public final class TestLocationRepository_Factory implements InstanceProvider<TestLocationRepository> {
  private final InstanceProvider<WeatherApi> weatherApiProvider;

  private final InstanceProvider<LocationDao> locationDaoProvider;

  private final InstanceProvider<UserRepository> userRepositoryProvider;

  public TestLocationRepository_Factory(InstanceProvider<WeatherApi> weatherApiProvider,
      InstanceProvider<LocationDao> locationDaoProvider, InstanceProvider<UserRepository> userRepositoryProvider) {
    this.weatherApiProvider = weatherApiProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TestLocationRepository get() {
   TestLocationRepository instance = newInstance(weatherApiProvider.get(), locationDaoProvider.get());
    // Field injection runs after the constructor returns, so code inside the constructor must not
    // rely on userRepository.
    LocationRepository_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static TestLocationRepository_Factory create(InstanceProvider<WeatherApi> weatherApiProvider,
      InstanceProvider<LocationDao> locationDaoProvider, InstanceProvider<UserRepository> userRepositoryProvider) {
    return new TestLocationRepository_Factory(weatherApiProvider, locationDaoProvider, userRepositoryProvider);
  }

  /**
   * Only calls the constructor; a caller using it directly has to set userRepository itself, for
   * example with injectUserRepository.
   */
  public static TestLocationRepository newInstance(WeatherApi weatherApi,
      LocationDao locationDao) {
    return new TestLocationRepository(weatherApi, locationDao);
  }
}
