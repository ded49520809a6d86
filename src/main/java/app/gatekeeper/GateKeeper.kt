/*
 * Pairs a gate keeper's name with its boolean value, compared by value.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
