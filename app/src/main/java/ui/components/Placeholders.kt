/*
 * Provides two small composables drawn in place of images or over them: a flat loading block and a
 * sensitive-content cover that responds to taps.
 */
package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import evnetix.video.downloader.no.watermark.video.downloader.R

/** A grey block where an image is still loading. */
@Composable
fun LoadingPlaceholder(modifier: Modifier) {
    // The block has no content, so its size comes only from the caller's modifier. Without a size
    // there, it measures at the smallest size its constraints allow.
    Box(modifier.background(Color(0xFFDDDDDD)))
}

/** Covers sensitive content: a dark veil with the notice; a tap asks for the agreement. */
@Composable
fun SensitiveContentOverlay(modifier: Modifier, onClick: () -> Unit) {
    // The veil and the click area span the caller's modifier, and the notice sits centred inside
    // them.
    Box(modifier.background(Color(0x99000000)).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        // The Text gets a fresh Modifier, so the caller's size is not applied a second time. A
        // long notice wraps, centred, within 8 dp of padding.
        Text(
            stringResource(R.string.label_sensitive_content),
            color = Color.White,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(8.dp),
        )
    }
}
