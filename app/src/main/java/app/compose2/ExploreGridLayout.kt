/*
 * Shows explore results in a full-screen vertical pager and turns page callbacks into screen
 * events. A REVEAL callback (-1) becomes a request for the sensitive-content dialog, and any other
 * page number becomes a settled-page event. The page content is built from the items, the pager
 * state, the context and a state holding the current lifecycle owner.
 */
package app.compose2

import actions.CallbackAction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.explore2.ExploreEvent
import app.explore2.OnExploreVideoPageSettled
import app.explore2.ResultEvent
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem
import video.pager.ResultPageContent

/**
 * The explore results, one video page each, starting at initialIndex. A settled page is reported;
 * revealing a hidden item asks for the sensitive-content agreement.
 */
@Composable
fun ExploreGridLayout(items: List<ResultVideoItem>, initialIndex: Int, isSensitiveContentAgreed: Boolean, onEvent: (ResultEvent) -> Unit) {
    // The page-count lambda reads items.size each time, so the pager follows the list as it
    // changes; initialIndex applies only when the state is first remembered.
    val pagerState = rememberPagerState(initialIndex) { items.size }
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycleOwnerState = remember { mutableStateOf(lifecycleOwner) }
    // Assigned on every composition, so code holding this state reads the latest owner even if it
    // captured the state earlier.
    lifecycleOwnerState.value = lifecycleOwner
    // A callback with 3 sends OnExploreVideoPageSettled(3); one with -1 sends the dialog event
    // instead, since -1 is never a real page index.
    val onItemClick = { page: Int ->
        onEvent(if (page == CallbackAction.REVEAL) ExploreEvent.ShowSensitiveContentDialog.INSTANCE else OnExploreVideoPageSettled(page))
    }
    val content = ResultPageContent(items, isSensitiveContentAgreed, pagerState, onItemClick, LocalContext.current, lifecycleOwnerState)
    // Each page calls the content with the pager scope, its page index, the current composer and
    // changed flags of 0.
    VerticalPager(pagerState, Modifier.fillMaxSize()) { page -> content.invoke(this, page, currentComposer, 0) }
}
