/*
 * Extension helpers that pair a ColorToken with an alpha, an opacity or a Context-based transform
 * by wrapping it in the matching object.
 */
package app.theme2

import android.content.Context

fun ColorToken.withAlpha(alpha: Float): AdapterConfig = AdapterConfig(this, alpha)

fun ColorToken.withOpacity(opacity: Double): LineFormatter = LineFormatter(this, opacity)

fun ColorToken.withTransform(
    transform: (ColorToken, Context) -> ColorToken
): ColorTokenTransform = ColorTokenTransform(this, transform)
