/*
 * Builds the app's round icon buttons: a fixed-size box clipped to a circle, filled, made
 * clickable and holding a centred icon. LoadingIconButton swaps its icon for a spinner and stops
 * taking taps while loading. TintedClickableBox lets the caller set the size, tint, background and
 * enabled state.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A round icon button over the video; while loading it shows a spinner instead. */
@Composable
fun LoadingIconButton(@DrawableRes iconRes: Int, isLoading: Boolean, onClick: () -> Any?) {
    // size comes first so the clip and fill cover exactly 56dp; clipping before clickable keeps
    // the press ripple inside the circle.
    Box(
        Modifier.size(56.dp).clip(CircleShape).background(Color(0x66000000)).clickable(enabled = !isLoading) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The 24dp spinner sits centred in the circle; the Color.Unspecified tint keeps the
        // drawable's own colours.
        if (isLoading) CircularProgressIndicator(Modifier.size(24.dp), color = Color.White)
        else Icon(painterResource(iconRes), contentDescription = null, tint = Color.Unspecified)
    }
}

/** A tappable icon on a dark round background (ProgressLambda restarts it, so Java calls it by this name). */
@Composable
@JvmName("TintedClickableBox")
fun TintedClickableBox(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    @DrawableRes icon: Int,
    tint: Color = Color.Unspecified,
    background: Color = Color(0x66000000),
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The caller's modifier applies outside the size, clip and fill; a disabled box still draws
    // but ignores taps.
    Box(
        modifier.size(size).clip(CircleShape).background(background).clickable(enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painterResource(icon), contentDescription = null, tint = tint)
    }
}
