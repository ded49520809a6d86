/*
 * Stores gate keepers per app id in concurrent maps and replaces an app's whole set on each write.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {
    private val gateKeepersByAppId = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()


    /**
     * An unknown app id yields null, not an empty list.
     */
    fun getGateKeepers(appId: String): List<GateKeeper>? {
        return gateKeepersByAppId[appId]?.map { it.value }
    }

    fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val appGateKeepers = ConcurrentHashMap<String, GateKeeper>()
        // A later entry with the same name overwrites an earlier one.
        gateKeeperList.forEach { gatekeeper ->
            appGateKeepers[gatekeeper.name] = gatekeeper
        }
        gateKeepersByAppId[appId] = appGateKeepers
    }
}
