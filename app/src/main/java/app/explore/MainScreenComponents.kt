/*
 * Compose building blocks of the Main tab: a title row, the link card, the latest downloads and an
 * explore preview item. None of them holds state. Each reports user actions upward as callbacks or
 * MainScreenEvent values, so the caller's view model stays the only source of truth.
 */
package app.explore

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.Buffers
import evnetix.video.downloader.no.watermark.video.downloader.R
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

/**
 * Fully opaque, because the top byte FF is the alpha channel.
 */
val gray = Color(0xFF8A8A8E)

@Composable
fun ScreenHeader(modifier: Modifier, arrangement: Arrangement.Horizontal, title: String) {
    // The caller's arrangement decides where the title sits along the row.
    Row(modifier, horizontalArrangement = arrangement) {
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}

/** The link card: the link field, download and, while downloading, its progress and stop. */
@Composable
fun TTDownloaderCard(
    modifier: Modifier,
    url: String,
    isDownloading: Boolean,
    onUrlChange: (String) -> Unit,
    onDownloadClick: () -> Unit,
    onStopClick: () -> Unit,
) {
    // fillMaxWidth is added to the caller's modifier, so the card always spans the available
    // width.
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            // The field is disabled while a download runs, so the link cannot be edited
            // mid-download.
            OutlinedTextField(
                value = url,
                onValueChange = onUrlChange,
                modifier = Modifier.fillMaxWidth().testTag("link"),
                label = { Text(stringResource(R.string.hint_paste_link)) },
                singleLine = true,
                enabled = !isDownloading,
            )
            Row(Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // While downloading, the row shows a spinner, a label and a stop button; otherwise
                // it shows one full-width download button.
                if (isDownloading) {
                    CircularProgressIndicator(Modifier.padding(end = 12.dp))
                    // weight(1f) gives the label the row's leftover width, which pushes the stop
                    // button to the end.
                    Text(stringResource(R.string.label_downloading), Modifier.weight(1f))
                    OutlinedButton(onClick = onStopClick) { Text(stringResource(R.string.label_stop)) }
                } else {
                    Button(onClick = onDownloadClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.label_download)) }
                }
            }
        }
    }
}

/** The latest downloads, with "see all" to the History tab. */
@Composable
fun HistorySection(histories: List<HistoryModel>, onSeeAllClick: (HomeScreens) -> Unit, onEvent: (MainScreenEvent) -> Unit) {
    // An empty list draws nothing at all, not even the header.
    if (histories.isEmpty()) return
    // The context is read once and shared by every item.
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.title_history), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            // See all hands the History tab's route to the caller, which does the navigating.
            TextButton(onClick = { onSeeAllClick(HomeScreens.BottomBar.History) }) { Text(stringResource(R.string.label_see_all)) }
        }
        // take keeps the start of the list, so each shown index also indexes state.histories; the
        // third item sends HistoryItemClicked(2).
        histories.take(LATEST_DOWNLOADS).forEachIndexed { index, item ->
            Buffers.DownloadItem(
                modifier = Modifier.padding(vertical = 4.dp),
                context = context,
                isShowPlatform = false,
                selected = item.isSelected,
                imageUrl = item.videoThumbnailUrl ?: "",
                platform = item.videoPlatformType,
                duration = item.downloadMillisTime,
                videoPath = item.downloadFilePath,
                onItemClicked = { onEvent(MainScreenEvent.HistoryItemClicked(index)) },
            )
        }
        Spacer(Modifier.width(16.dp))
    }
}

/** One explore item of the preview list. */
@Composable
fun ExploreResultItem(result: ExploreModel, context: Context, isSensitiveContentAgree: Boolean, onEvent: (MainScreenEvent) -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        // The click always sends ExploreItemClicked; ExploreStore decides whether the dialog or
        // the Result screen follows.
        explore.ExploreHelpers.ExploreResultItem(result, isSensitiveContentAgree) {
            onEvent(MainScreenEvent.ExploreItemClicked(result))
        }
    }
}

/**
 * The number of downloads shown before See all.
 */
private const val LATEST_DOWNLOADS = 3
