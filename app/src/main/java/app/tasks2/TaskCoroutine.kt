package app.tasks2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

/**
 * Reads the pager's page and suspends while it animates to the next one, with a default tween.
 */
suspend fun TaskCoroutine(store: PagerState) {
    val counter = store.currentPage
    val newCounter = counter + 1
    store.animateScrollToPage(newCounter, animationSpec = tween())
}
