/*
 * Companion checks in which checkFileOperation and checkKey do nothing, while setProductionMode
 * hands the production environment to AppConfig.applyEnvironment.
 */
package app.config

import app.environment.AppEnvironment
import app.settings.AppConfig

open class AppDebug {
    companion object Checks {
        fun checkFileOperation(fileName: String, operation: String) {
            // No-op.
        }

        // No-op.
        fun checkKey(value: Long, key: String) {}

        fun setProductionMode() {
            AppConfig.applyEnvironment(AppEnvironment.PRODUCTION)
        }
    }
}
