/*
 * An Activity subclass that adds no code of its own.
 */
package sms.launcher

import android.app.Activity

class FakeLauncherActivity : Activity()
