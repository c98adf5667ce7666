/*
 * Lays out the Explore tab's paged grid, callable from Compose and in compiled form, and turns a
 * tapped index into an action. The grid gets the sensitive-content agreement from the UI state,
 * and the compiled overload hands its Composer and flags to composeWith.
 */
package graphics

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.compose.composeWith
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse
import explore.ExploreAction
import explore.ExploreScreenUiState
import explore.OnItemClick
import ui.explore.ExploreGrid

object BitmapConfigs {
    /** The Explore tab's grid inside the padding; a tap goes to onAction with the loaded items. */
    @Composable
    @JvmName("ExploreGridContent")
    fun ExploreContent(paddingValues: PaddingValues, pagingItems: LazyPagingItems<ExploreResultResponse>, uiState: ExploreScreenUiState, onAction: (ExploreAction) -> Unit) {
        Box(Modifier.padding(paddingValues)) {
            // The tapped index goes out with a copy of the items loaded so far, so pages that load
            // later do not change the list the action holds.
            ExploreGrid(pagingItems, uiState.isSensitiveContentAgree) { index ->
                onAction(OnItemClick(index, ArrayList(pagingItems.itemSnapshotList.items)))
            }
        }
    }

    /** ExploreContent in its compiled form. */
    @JvmStatic
    fun ExploreContent(paddingValues: PaddingValues, pagingItems: LazyPagingItems<ExploreResultResponse>, uiState: ExploreScreenUiState, onAction: (ExploreAction) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer, changed) { ExploreContent(paddingValues, pagingItems, uiState, onAction) }
}
