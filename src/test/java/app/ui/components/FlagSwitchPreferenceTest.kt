package app.ui.components

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A flag setting's switch turns its own bit on and off and leaves the other bits alone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FlagSwitchPreferenceTest {

    @Test
    fun tapTogglesOnlyItsFlag() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var stored by mutableIntStateOf(0b101)
        activity.setContent {
            FlagSwitchPreference(rawFlags = stored, setFlags = { stored = it }, flagMask = 0b010, label = "Show dots")
        }
        val tap = {
            val root = activity.window.decorView
            val now = SystemClock.uptimeMillis()
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val ev = MotionEvent.obtain(now, now, action, 40f, 40f, 0)
                root.dispatchTouchEvent(ev)
                ev.recycle()
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        tap()
        assertEquals(0b111, stored)
        tap()
        assertEquals(0b101, stored)
    }
}
