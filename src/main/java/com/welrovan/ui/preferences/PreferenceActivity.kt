/*
 * Shows the preference screen as Compose content drawn edge-to-edge, and builds explicit VIEW
 * intents whose data URI carries a destination string.
 */
package com.welrovan.ui.preferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import format.EdgeToEdge
import preferences.Preferences

class PreferenceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdge.enable(this)

        super.onCreate(savedInstanceState)

        // Manually enable edge-to-edge, to force the content to draw behind the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent(content = Preferences.PreferenceContent())
    }

    companion object {
        fun createIntent(context: Context, destination: String): Intent =
            Intent(
                Intent.ACTION_VIEW,
                "android-app://androidx.navigation/$destination".toUri(),
                context,
                PreferenceActivity::class.java,
            )
    }
}
