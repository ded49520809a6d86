/*
 * Callback that reports whether a requested permission ended up granted.
 */
package app.permission

interface PermissionGrantListener {
    fun onGrantResult(granted: Boolean)
}
