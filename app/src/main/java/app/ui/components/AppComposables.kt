package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp

/** A round icon button over the video; while loading it shows a spinner instead. */
@Composable
fun LoadingIconButton(@DrawableRes iconRes: Int, isLoading: Boolean, onClick: () -> Any?) {
    Box(
        Modifier.size(56.dp).clip(CircleShape).background(Color(0x66000000)).clickable(enabled = !isLoading) { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) CircularProgressIndicator(Modifier.size(24.dp), color = Color.White)
        else Icon(painterResource(iconRes), contentDescription = null, tint = Color.Unspecified)
    }
}

/** A tappable icon on a dark round background. */
@Composable
fun TintedClickableBox(@DrawableRes icon: Int, onClick: () -> Unit) {
    Box(Modifier.clip(CircleShape).background(Color(0x66000000)).clickable(onClick = onClick).padding(8.dp)) {
        Icon(painterResource(icon), contentDescription = null, tint = Color.Unspecified)
    }
}
