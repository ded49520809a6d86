package consent

import com.criteo.publisher.logging.LogMessage

object CcpaLogs {

    /**
     * Returns a LogMessage indicating whether CCPA opt-out is set.
     * The optOut boolean should indicate if the user has opted out of data sale/sharing under CCPA.
     */
    @JvmStatic
    fun ccpaOptOutMessage(optOut: Boolean): LogMessage =
        LogMessage(
            message = "CCPA opt-out set: $optOut"
        )
}
