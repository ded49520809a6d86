/*
 * Implements WindDao by holding the RoomDatabase passed at construction, and reports through
 * getRequiredConverters that no type converters are needed.
 */
package com.renvelix.weather.db.wind;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class WindDao_Impl implements WindDao  {
  private final RoomDatabase __db;
  
  public WindDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    
  }
  
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
