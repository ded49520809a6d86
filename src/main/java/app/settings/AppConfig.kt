package app.settings

import app.environment.AppEnvironment

/** The news module's debug settings. */
object AppConfig {
    var enabled: Boolean = false
        private set
    var environment: AppEnvironment = AppEnvironment.PRODUCTION
        private set

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun applyEnvironment(value: AppEnvironment) {
        environment = value
    }
}
