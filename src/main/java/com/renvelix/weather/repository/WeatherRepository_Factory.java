/*
 * Builds WeatherRepository instances in two stages. get first passes five DAOs and the WeatherApi,
 * taken from their providers, to the constructor. It then sets the userRepository and
 * locationRepository fields through the static setters of WeatherRepository_MembersInjector. Every
 * get call asks each of the eight providers once, so whether instances are shared depends on those
 * providers. create and the constructor take the same eight providers in the same order.
 */
package com.renvelix.weather.repository;

import com.renvelix.weather.db.airpollution.AirPollutionDao;
import com.renvelix.weather.db.alert.AlertDao;
import com.renvelix.weather.db.weather.CurrentWeatherDao;
import com.renvelix.weather.db.weather.DailyWeatherDao;
import com.renvelix.weather.db.weather.HourlyWeatherDao;

import api.WeatherApi;

import javax.inject.Provider;

public final class WeatherRepository_Factory implements Provider<WeatherRepository> {
  private final Provider<CurrentWeatherDao> currentWeatherDaoProvider;

  private final Provider<HourlyWeatherDao> hourlyWeatherDaoProvider;

  private final Provider<DailyWeatherDao> dailyWeatherDaoProvider;

  private final Provider<AlertDao> alertDaoProvider;

  private final Provider<WeatherApi> weatherApiProvider;

  private final Provider<AirPollutionDao> airPollutionDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Only stores the providers; no dependency is requested until get runs.
   */
  public WeatherRepository_Factory(Provider<CurrentWeatherDao> currentWeatherDaoProvider,
      Provider<HourlyWeatherDao> hourlyWeatherDaoProvider,
      Provider<DailyWeatherDao> dailyWeatherDaoProvider, Provider<AlertDao> alertDaoProvider,
      Provider<WeatherApi> weatherApiProvider, Provider<AirPollutionDao> airPollutionDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.currentWeatherDaoProvider = currentWeatherDaoProvider;
    this.hourlyWeatherDaoProvider = hourlyWeatherDaoProvider;
    this.dailyWeatherDaoProvider = dailyWeatherDaoProvider;
    this.alertDaoProvider = alertDaoProvider;
    this.weatherApiProvider = weatherApiProvider;
    this.airPollutionDaoProvider = airPollutionDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public WeatherRepository get() {
   // Java evaluates the arguments left to right, so the DAO and API providers are asked in this
   // order, before either repository provider.
   WeatherRepository instance = newInstance(currentWeatherDaoProvider.get(), hourlyWeatherDaoProvider.get(), dailyWeatherDaoProvider.get(), alertDaoProvider.get(), weatherApiProvider.get(), airPollutionDaoProvider.get());
    // The repositories go in after construction, so WeatherRepository's constructor runs before
    // this factory sets either field; userRepository is set before locationRepository.
    WeatherRepository_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    WeatherRepository_MembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
    return instance;
  }

  public static WeatherRepository_Factory create(
      Provider<CurrentWeatherDao> currentWeatherDaoProvider,
      Provider<HourlyWeatherDao> hourlyWeatherDaoProvider,
      Provider<DailyWeatherDao> dailyWeatherDaoProvider, Provider<AlertDao> alertDaoProvider,
      Provider<WeatherApi> weatherApiProvider, Provider<AirPollutionDao> airPollutionDaoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new WeatherRepository_Factory(currentWeatherDaoProvider, hourlyWeatherDaoProvider, dailyWeatherDaoProvider, alertDaoProvider, weatherApiProvider, airPollutionDaoProvider, userRepositoryProvider, locationRepositoryProvider);
  }

  /**
   * Calls only the constructor; code using it directly has to inject both repository fields
   * itself, for instance through WeatherRepository_MembersInjector.
   */
  public static WeatherRepository newInstance(CurrentWeatherDao currentWeatherDao,
      HourlyWeatherDao hourlyWeatherDao, DailyWeatherDao dailyWeatherDao, AlertDao alertDao,
      WeatherApi weatherApi, AirPollutionDao airPollutionDao) {
    return new WeatherRepository(currentWeatherDao, hourlyWeatherDao, dailyWeatherDao, alertDao, weatherApi, airPollutionDao);
  }
}
