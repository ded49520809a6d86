package weatherdb;

import app.weather.database.DatabaseModule;

import com.renvelix.weather.db.AppDatabase;
import com.renvelix.weather.db.location.LocationDao;

import dagger.internal.Preconditions;

/**
 * Provides the location DAO of the weather database from the weather DB module.
 */
public final class LocationDaoFactory {

  private LocationDaoFactory() {
  }

  public static LocationDao provideLocationDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocationDao(database));
  }
}
