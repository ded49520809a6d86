/*
 * Declares a Room data-access interface for wind rows that defines no queries.
 */
package com.renvelix.weather.db.wind

import androidx.room.Dao

@Dao
interface WindDao{}
