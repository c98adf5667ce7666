/*
 * Building blocks of the History tab: two headers and one row. The headers only emit events,
 * EditModeToggle and the delete-dialog toggle. The row shows one download through DownloadItem and
 * reports taps through onToggle. What an event or tap then does is up to the receiver.
 */
package app.events

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import components.Buffers
import evnetix.video.downloader.no.watermark.video.downloader.R
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity

/** The History tab's header in edit mode: leave, or delete the selected downloads. */
@Composable
fun EditModeHeader(onEvent: (HistoryEvent) -> Unit, uiState: HistoryUiState) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Cancel sends the same EditModeToggle as the edit button, so one event both enters and
        // leaves edit mode.
        TextButton(onClick = { onEvent(EditModeToggle) }) { Text(stringResource(R.string.label_cancel)) }
        Text(stringResource(R.string.title_history), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        // Delete stays disabled until uiState.hasSelection, so the delete dialog cannot be opened
        // with nothing selected.
        TextButton(onClick = { onEvent(DialogEvent.DeleteDialogVisibilityToggle.INSTANCE) }, enabled = uiState.hasSelection) {
            Text(stringResource(R.string.delete))
        }
    }
}

/** The History tab's header: its title, and the edit button that enters edit mode. */
@Composable
fun ActionSurface(onEvent: (HistoryEvent) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.title_history), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        TextButton(onClick = { onEvent(EditModeToggle) }) { Text(stringResource(R.string.label_edit)) }
    }
}

/** One download; in edit mode a tap selects it, otherwise it opens. */
@Composable
fun HistoryItemRow(item: DownloadHistoryEntity, isEditMode: Boolean, onToggle: () -> Unit) {
    // The platform shows only outside edit mode and the selected mark only inside it, so an item
    // still marked isSelected after leaving edit mode shows as unselected. A missing thumbnail URL
    // becomes an empty string, and downloadMillisTime is passed as the duration.
    Buffers.DownloadItem(
        modifier = Modifier,
        context = LocalContext.current,
        isShowPlatform = !isEditMode,
        selected = isEditMode && item.isSelected,
        imageUrl = item.videoThumbnailUrl.orEmpty(),
        platform = item.videoPlatformType,
        duration = item.downloadMillisTime,
        videoPath = item.downloadFilePath,
        onItemClicked = onToggle,
    )
}
