/*
 * Declares a Room data-access interface for weather rows that defines no queries.
 */
package com.renvelix.weather.db.weather

import androidx.room.Dao

@Dao
interface WeatherDao{}
