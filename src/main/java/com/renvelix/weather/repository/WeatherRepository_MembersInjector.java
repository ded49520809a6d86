/*
 * Sets the two repository fields of an existing WeatherRepository. injectMembers pulls one
 * UserRepository and one LocationRepository from its providers and hands each to a static setter.
 * WeatherRepository_Factory calls the same setters after construction.
 */
package com.renvelix.weather.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherRepository_MembersInjector implements MembersInjector<WeatherRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public WeatherRepository_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<WeatherRepository> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new WeatherRepository_MembersInjector(userRepositoryProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(WeatherRepository instance) {
    // userRepository is assigned before locationRepository, the same order the factory uses.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  /**
   * Direct field writes: both fields must stay reachable from this package, and each call replaces
   * any earlier value.
   */
  public static void injectLocationRepository(WeatherRepository instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectUserRepository(WeatherRepository instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
