/*
 * Draws the onboarding pager and wires it to OnboardController. Each composition hands the
 * controller the current pager state and a coroutine scope tied to the composition, so next() only
 * works once this content has been composed.
 */
package app.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.compose.composeWith
import app.onboard.OnboardViewModel
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity
import functions.ExploreItemsRenderer

/**
 * The onboarding route's content, in its compiled form: a pager over the view model's pages,
 * whose controller the activity's onboardController() moves on.
 */
class OnboardNavContent(private val viewModel: OnboardViewModel) : ExploreItemsRenderer {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        composeWith(p3 as Composer, 0) {
            val items by viewModel.itemsState.collectAsState()
            // The page count tracks items.size through the lambda, so pages appear as the flow
            // emits them.
            val pagerState = rememberPagerState { items.size }
            // The local context must be an OnboardActivity; any other context makes the cast throw
            // ClassCastException.
            val controller = (LocalContext.current as OnboardActivity).onboardController()
            controller.pagerState = pagerState
            // The scope is cancelled when this content leaves composition, which ends any page
            // move it launched.
            controller.scope = rememberCoroutineScope()
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                PagerContent(1, viewModel, items).invoke(this, page, currentComposer, 0)
            }
        }
        return Unit
    }
}
