/*
 * Maps an InvariantDeviceProfile grid option to its numAllAppsColumns value, read directly from
 * the option.
 */
package app.launcher.theme

import com.android.launcher3.InvariantDeviceProfile

object GridOptionColumnsMapper : (InvariantDeviceProfile.GridOption) -> Int {
	override fun invoke(gridOption: InvariantDeviceProfile.GridOption) = gridOption.numAllAppsColumns
}
