/*
 * Declares an empty Activity subclass that overrides no behavior.
 */
package com.welrovan

import android.app.Activity

class FakeLauncherActivity : Activity()
