/*
 * Injects userRepository into an already built TestLocationRepository, reusing the
 * LocationRepository setter because the field belongs to that type; each injectMembers call draws
 * one instance from the provider.
 */
package com.renvelix.weather.repository;

import injectors.FieldInjector;

import providers.InstanceProvider;

public final class TestLocationRepository_MembersInjector implements FieldInjector<TestLocationRepository> {
  private final InstanceProvider<UserRepository> userRepositoryProvider;

  public TestLocationRepository_MembersInjector(InstanceProvider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static FieldInjector<TestLocationRepository> create(
      InstanceProvider<UserRepository> userRepositoryProvider) {
    return new TestLocationRepository_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(TestLocationRepository instance) {
    // This call compiles only while TestLocationRepository remains a subtype of
    // LocationRepository.
    LocationRepository_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
