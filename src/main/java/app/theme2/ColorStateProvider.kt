/*
 * Narrows ContextResolvable to ColorStateList results and adds no members.
 */
package app.theme2

import android.content.res.ColorStateList
import resolvable.ContextResolvable

interface ColorStateProvider : ContextResolvable<ColorStateList>
