/*
 * Creates a UserRepository from a WeatherApi on each get call, pulling the API from its provider;
 * newInstance is the bare constructor call, and no field injection step follows.
 */
package com.renvelix.weather.repository;

import api.WeatherApi;

import javax.inject.Provider;

public final class UserRepository_Factory implements Provider<UserRepository> {
  private final Provider<WeatherApi> weatherApiProvider;

  public UserRepository_Factory(Provider<WeatherApi> weatherApiProvider) {
    this.weatherApiProvider = weatherApiProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(weatherApiProvider.get());
  }

  public static UserRepository_Factory create(Provider<WeatherApi> weatherApiProvider) {
    return new UserRepository_Factory(weatherApiProvider);
  }

  public static UserRepository newInstance(WeatherApi weatherApi) {
    return new UserRepository(weatherApi);
  }
}
