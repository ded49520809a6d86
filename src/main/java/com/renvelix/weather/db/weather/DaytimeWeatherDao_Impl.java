/*
 * Implements DaytimeWeatherDao while only storing the RoomDatabase it is given; it defines no
 * queries and needs no type converters.
 */
package com.renvelix.weather.db.weather;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaytimeWeatherDao_Impl implements DaytimeWeatherDao {
  private final RoomDatabase __db;

  public DaytimeWeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
