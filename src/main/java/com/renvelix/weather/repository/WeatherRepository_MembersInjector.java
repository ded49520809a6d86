package com.renvelix.weather.repository;

import injectors.FieldInjector;

import providers.InstanceProvider;

/**
 * Sets WeatherRepository's two field-injected dependencies on an already constructed instance.
 */
public final class WeatherRepository_MembersInjector implements FieldInjector<WeatherRepository> {
  private final InstanceProvider<UserRepository> userRepositoryProvider;

  private final InstanceProvider<LocationRepository> locationRepositoryProvider;

  public WeatherRepository_MembersInjector(InstanceProvider<UserRepository> userRepositoryProvider,
      InstanceProvider<LocationRepository> locationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static FieldInjector<WeatherRepository> create(
      InstanceProvider<UserRepository> userRepositoryProvider,
      InstanceProvider<LocationRepository> locationRepositoryProvider) {
    return new WeatherRepository_MembersInjector(userRepositoryProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(WeatherRepository instance) {
    // userRepository is assigned before locationRepository. Each provider is queried afresh on
    // every call.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  /**
   * Static setters let WeatherRepository_Factory assign fields without building an injector.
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
