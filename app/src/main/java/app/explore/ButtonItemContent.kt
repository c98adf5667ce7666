/*
 * Renders one compress action button as a lazy-list item. Tapping it passes HomeEvent.Compress to
 * the content callback given at construction.
 */
package app.explore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import home.HomeEvent
import ui.ComposeUiHelpers
import evnetix.video.downloader.no.watermark.video.downloader.R

class ButtonItemContent(private val content: (HomeEvent) -> Unit) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        ComposeUiHelpers.ActionButton(
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
            , title = R.string.label_compress) { content(HomeEvent.Compress) }
    }

}
