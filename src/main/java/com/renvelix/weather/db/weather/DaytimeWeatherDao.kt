/*
 * Room DAO for daytime weather that declares no query methods.
 */
package com.renvelix.weather.db.weather

import androidx.room.Dao

@Dao
interface DaytimeWeatherDao {

}
