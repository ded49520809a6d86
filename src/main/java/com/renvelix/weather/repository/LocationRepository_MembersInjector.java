/*
 * Sets the userRepository field of an existing LocationRepository: injectMembers takes one
 * instance from the provider and passes it to the static setter, which the test repository's
 * factory and injector also call.
 */
package com.renvelix.weather.repository;

import injectors.FieldInjector;

import providers.InstanceProvider;

public final class LocationRepository_MembersInjector implements FieldInjector<LocationRepository> {
  private final InstanceProvider<UserRepository> userRepositoryProvider;

  public LocationRepository_MembersInjector(InstanceProvider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static FieldInjector<LocationRepository> create(
      InstanceProvider<UserRepository> userRepositoryProvider) {
    return new LocationRepository_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationRepository instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * A plain field write, so the field must stay visible to this package; each call replaces any
   * earlier value.
   */
  public static void injectUserRepository(LocationRepository instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
