/*
 * Implements NighttimeWeatherDao by keeping the Room database it is given; it declares no queries,
 * and its converter list is empty.
 */
package com.renvelix.weather.db.weather;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NighttimeWeatherDao_Impl implements NighttimeWeatherDao {
  private final RoomDatabase __db;

  public NighttimeWeatherDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
