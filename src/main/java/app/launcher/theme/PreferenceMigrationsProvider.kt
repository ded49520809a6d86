/*
 * Given a Context, builds a one-element list of DataStore preference migrations whose only entry
 * is what PrimaryInterstitialAd(context).load() returns.
 */
package app.launcher.theme

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

object PreferenceMigrationsProvider : (Context) -> List<DataMigration<Preferences>> {
	override fun invoke(it: Context) = listOf(PrimaryInterstitialAd(context = it).load())
}
