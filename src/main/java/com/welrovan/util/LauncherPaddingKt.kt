/*
 * Combines Compose padding values edge by edge. One helper takes the larger of two paddings on
 * each side, and another subtracts one padding from another without going below zero. The modifier
 * feeds the navigation-bar and display-cutout insets into the max helper, limited to the
 * horizontal and bottom sides, so content clears whichever inset is larger on each edge. Both
 * helpers are remembered per input pair and compute each side only when it is queried, so they
 * reflect the current values of their inputs.
 */
package com.welrovan.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max

/**
 * Takes the larger side by side: a bottom of 48dp against 0dp gives 48dp, and a left of 0dp
 * against 32dp gives 32dp.
 */
@Composable
fun maxPadding(a: PaddingValues, b: PaddingValues): PaddingValues =
    remember(a, b) {
        object : PaddingValues {
            override fun calculateBottomPadding(): Dp = max(a.calculateBottomPadding(), b.calculateBottomPadding())

            override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = max(a.calculateLeftPadding(layoutDirection), b.calculateLeftPadding(layoutDirection))

            override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = max(a.calculateRightPadding(layoutDirection), b.calculateRightPadding(layoutDirection))

            override fun calculateTopPadding(): Dp = max(a.calculateTopPadding(), b.calculateTopPadding())
        }
    }

@Composable
fun PaddingValues.minusPadding(b: PaddingValues): PaddingValues =
    remember(this, b) {
        object : PaddingValues {
            /**
             * Each side is clamped at zero, so a bottom of 24dp minus 48dp yields 0dp rather than
             * -24dp.
             */
            override fun calculateBottomPadding(): Dp = (this@minusPadding.calculateBottomPadding() - b.calculateBottomPadding()).coerceAtLeast(0.dp)

            override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = (this@minusPadding.calculateLeftPadding(layoutDirection) - b.calculateLeftPadding(layoutDirection)).coerceAtLeast(0.dp)

            override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = (this@minusPadding.calculateRightPadding(layoutDirection) - b.calculateRightPadding(layoutDirection)).coerceAtLeast(0.dp)

            override fun calculateTopPadding(): Dp = (this@minusPadding.calculateTopPadding() - b.calculateTopPadding()).coerceAtLeast(0.dp)
        }
    }


fun Modifier.navigationBarsOrDisplayCutoutPadding(): Modifier {
    // composed gives the modifier a composition to run in, which maxPadding and the composable
    // inset reads need.
    return composed {
        padding(
            maxPadding(
                a = WindowInsets.navigationBars.only(
                    WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom
                ).asPaddingValues(),
                b = WindowInsets.displayCutout.only(
                    WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom
                ).asPaddingValues()
            )
        )
    }
}
