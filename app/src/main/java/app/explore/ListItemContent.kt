/*
 * Draws one lazy-list row from an untyped item list and uses switchCase to choose the kind of row.
 * Case 0 casts the item to ExploreResultResponse and keeps its click action across recompositions.
 * Any other value casts the item to DownloadHistoryEntity and draws it below a spacer. The casts
 * of items and context are unchecked, so callers must pair switchCase with matching items and
 * context, or a ClassCastException is thrown.
 */
package app.explore

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.Buffers
import results.ExploreHelpers
import ui.ButtonStyles
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse

class ListItemContent(
    private val items: List<Any>,
    private val context: Any,
    private val onClick: (Any?) -> Unit,
    private val switchCase: Int
) {
    @Composable
    fun invoke(scope: LazyItemScope, itemIndex: Int) {
        // 0: explore result row (context is the ui state), otherwise: download history row (context is a Context)
        when(switchCase){
            0->{
                // itemIndex must be a valid index into items, or the lookup throws.
                val exploreResultResponse = items[itemIndex] as ExploreResultResponse
                ExploreHelpers.ExploreResultItem(
                   exploreResultResponse = exploreResultResponse,
                    rating = (context as MainScreenUiState).isSensitiveContentAgree,
                    onClick = remember(onClick, context, exploreResultResponse) {
                        ResultClickAction( onClick, context, exploreResultResponse)
                    }
                )
            }
            else->{
                // Each history row draws its own 8dp spacer first, so there is also a gap above
                // the first row.
                val spacerModifier = Modifier
                    .height(8.dp)
               ButtonStyles.Spacer(modifier = spacerModifier)
                val videoItem = items[itemIndex] as DownloadHistoryEntity
                  Buffers.DownloadItem(
                      modifier = Modifier.padding(horizontal = 16.dp),
                      context = context as Context,
                      isShowPlatform = false,
                      selected = videoItem.isSelected,
                      imageUrl = videoItem.videoThumbnailUrl ?: "",
                      platform = videoItem.videoPlatformType,
                      duration = videoItem.downloadMillisTime,
                      videoPath = videoItem.downloadFilePath,
                      onItemClicked = {
                          onClick(itemIndex)
                      }
                  )
            }
        }
        
    }
}
