/*
 * Builds the downloads list's row from plain values. The caller owns selection and click handling,
 * and the row only reflects them.
 */
package components

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.platform.VideoPlatform
import coil.compose.AsyncImage
import java.io.File

object Buffers {
    /** One downloaded video: its thumbnail, file name and when it was saved; selected rows are outlined. */
    @Composable
    fun DownloadItem(
        modifier: Modifier,
        context: Context,
        isShowPlatform: Boolean,
        selected: Boolean,
        imageUrl: String,
        platform: VideoPlatform,
        duration: Long,
        videoPath: String,
        onItemClicked: () -> Unit,
    ) {
        val shape = RoundedCornerShape(12.dp)
        // Clip comes before clickable and background, so the ripple and fill follow the 12dp
        // rounded corners.
        var rowModifier = modifier.fillMaxWidth().clip(shape).clickable(onClick = onItemClicked)
            .background(MaterialTheme.colorScheme.surfaceVariant)
        // The border is added last so the outline draws over the fill, and it uses the same shape
        // so it follows the corners.
        if (selected) rowModifier = rowModifier.border(2.dp, MaterialTheme.colorScheme.primary, shape)
        Row(rowModifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // An empty URL becomes a null model, so Coil loads nothing and the dark grey
            // background shows in its place.
            AsyncImage(
                model = imageUrl.ifEmpty { null },
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).background(Color.DarkGray),
            )
            Column(Modifier.padding(start = 12.dp)) {
                // Shows only the last path segment, so "/videos/a.mp4" gives "a.mp4"; the name is
                // kept to one line.
                Text(File(videoPath).name, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
                // duration is read as milliseconds since the epoch and formatted with date and
                // time in the device's locale and time zone.
                Text(
                    DateUtils.formatDateTime(context, duration, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME),
                    style = MaterialTheme.typography.bodySmall,
                )
                // The platform label appears only when the caller sets isShowPlatform.
                if (isShowPlatform) Text(platform.name, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
