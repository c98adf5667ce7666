/*
 * Lays out downloaded videos in a full-screen vertical pager. HistoryPageContent draws each page
 * and reports a settled page back as an OnExploreVideoPageSettled event.
 */
package app.media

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
import app.explore2.OnExploreVideoPageSettled
import app.explore2.ResultEvent
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import video.pager.HistoryPageContent

object BitmapConfigs {
    /** The downloaded videos, one page each, starting at initialIndex; a settled page is reported. */
    @Composable
    fun HistoryGrid(items: List<DownloadHistoryEntity>, initialIndex: Int, onEvent: (ResultEvent) -> Unit) {
        // The page count is a lambda the pager reads, so it follows items.size. initialIndex
        // applies only when the state is first remembered.
        val pagerState = rememberPagerState(initialIndex) { items.size }
        val lifecycleOwner = LocalLifecycleOwner.current
        // The same State object survives recompositions while its value is reset to the current
        // owner, so HistoryPageContent reads the latest owner through it.
        val lifecycleOwnerState = remember { mutableStateOf(lifecycleOwner) }
        lifecycleOwnerState.value = lifecycleOwner
        val content = HistoryPageContent(items, pagerState, { page -> onEvent(OnExploreVideoPageSettled(page)) }, LocalContext.current, lifecycleOwnerState)
        // Each page calls the content with the pager scope, the page number, the current composer
        // and 0 as the changed flags.
        VerticalPager(pagerState, Modifier.fillMaxSize()) { page -> content.invoke(this, page, currentComposer, 0) }
    }
}
