/*
 * Advances onboarding using the pager state and scope that OnboardNavContent stores here.
 */
package app.onboard

import androidx.compose.foundation.pager.PagerState
import app.tasks2.TaskCoroutine
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Moves the onboarding on: to the next page, and after the last one to the rate-us dialog. */
class OnboardController(private val activity: OnboardActivity) {
    internal var pagerState: PagerState? = null
    internal var scope: CoroutineScope? = null

    fun next() {
        // The pager state is null until the pager has been composed, and calls before then do
        // nothing.
        val state = pagerState ?: return
        // With three pages, pages 0 and 1 launch TaskCoroutine and page 2 sets the view model
        // flag. With zero pages the flag is set at once. A null scope launches nothing.
        if (state.currentPage < state.pageCount - 1) {
            scope?.launch { TaskCoroutine(state) }
        } else {
            activity.viewModel.uiState.update { OnboardUiState.copy(it, true) }
        }
    }
}
