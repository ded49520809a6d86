/*
 * Room DAO interface that declares no query methods.
 */
package com.renvelix.weather.db.temperature

import androidx.room.Dao

@Dao
interface TemperatureDao
