package com.welrovan

import android.content.Context
import android.content.pm.LauncherActivityInfo

import androidx.annotation.Keep

import com.android.launcher3.util.ComponentKey

import preferences.LauncherPreferences

// Uses a stored label for the activity when one is set, otherwise the default label
@Keep
class LauncherActivityCachingLogic(context: Context) : com.android.launcher3.icons.LauncherActivityCachingLogic() {
    private val prefs = LauncherPreferences.getInstance(context)

    override fun getLabel(info: LauncherActivityInfo): CharSequence {
        // The key includes the user, so one component can have a different label in each profile.
        val storedLabel = prefs.customLabels().get(ComponentKey(info.componentName, info.user)) as String?
        if (!storedLabel.isNullOrEmpty()) return storedLabel
        return super.getLabel(info)
    }
}
