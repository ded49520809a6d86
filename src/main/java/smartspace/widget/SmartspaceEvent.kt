/*
 * An enum of launcher stats-log events whose single entry reports id 520 through getId.
 */
package smartspace.widget

import com.android.launcher3.logging.StatsLogManager

enum class SmartspaceEvent(val eventId: Int) : StatsLogManager.EventEnum {

    SMARTSPACE_TAP_OR_LONGPRESS(520);

    override fun getId(): Int {
        return eventId
    }

}
