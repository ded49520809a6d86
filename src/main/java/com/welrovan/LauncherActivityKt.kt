/*
 * Gets the launcher activity behind a context, with a variant that returns null if that fails.
 */
package com.welrovan

import android.content.Context
import com.android.launcher3.BaseActivity

inline val Context.launcherActivity: LauncherActivity
    get() = BaseActivity.fromContext(this)

inline val Context.launcherActivityOrNull: LauncherActivity?
    get() = try {
        launcherActivity
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException becomes null; other exceptions still propagate.
        null
    }
