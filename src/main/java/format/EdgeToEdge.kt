package format

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Window set-up of the Compose settings screen, made before it is created. */
object EdgeToEdge {
    /** Transparent system bars that the content draws behind. */
    fun enable(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
