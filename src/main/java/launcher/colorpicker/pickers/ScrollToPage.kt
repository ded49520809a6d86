/*
 * Suspends while animating the pager to the given page, so it must be called from a coroutine.
 */
package launcher.colorpicker.pickers

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
suspend fun scrollToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
