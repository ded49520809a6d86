package app.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/* ---------- Lazy factory without SafePublicationLazyImpl overhead ---------- */
fun <T> lazyNone(initializer: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, initializer)

/* ------------------- Intent helpers ------------------- */
inline fun Intent.getStringExtraOrDefault(name: String, defaultValue: String): String =
    getStringExtra(name) ?: defaultValue

/* ------------------- Misc helpers ------------------- */
inline fun <T> Collection<T>?.isNotEmptyCollection(): Boolean = (this?.isEmpty() == false)

/**
 * Replaces any existing arguments without merging, and null clears them. Returns the same fragment
 * so the call can be chained after construction.
 */
fun <T : Fragment> T.withArguments(args: Bundle?): T = apply { arguments = args }

/** Build args and set in one call (uses androidx core-ktx bundleOf). */
fun <T : Fragment> T.withPairArguments(vararg pairs: Pair<String, Any?>): T =
    withArguments(bundleOf(*pairs))
