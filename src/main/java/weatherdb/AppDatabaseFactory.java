package weatherdb;

import android.content.Context;

import app.weather.database.DatabaseModule;

import com.renvelix.weather.db.AppDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the weather database from the weather DB module.
 */
public final class AppDatabaseFactory {

  private AppDatabaseFactory() {
  }

  public static AppDatabase provideAppDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.buildDatabase(appContext));
  }
}
