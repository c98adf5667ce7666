/*
 * Draws the screen's top overlay, a single tinted back-arrow button aligned to the top end of a
 * padded box. Clicking it reports NavigateUp through onClick.
 */
package app.explore2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.TintedClickableBox
import evnetix.video.downloader.no.watermark.video.downloader.R

@Composable
fun ScreenContent(onClick: (ExploreEvent) -> Unit) {
	// Since statusBarsPadding comes after the fixed padding, the 32dp top gap adds to the status
	// bar inset instead of overlapping it.
	val padding = Modifier
		.padding(
			start = 16.dp, top = 32.dp, end = 16.dp
		)
		.statusBarsPadding()
	Box(modifier = padding, contentAlignment = Alignment.TopEnd) {
		TintedClickableBox(
			icon = R.drawable._baseline_arrow_back_ios_new_24,
			onClick = {
				onClick.invoke(ExploreEvent.NavigateUp.INSTANCE)
			}
		)
	}

}
