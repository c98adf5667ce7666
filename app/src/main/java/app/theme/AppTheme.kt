/*
 * Wraps content in MaterialTheme, taking Material 3's dark or light default scheme with only the
 * primary colour replaced by Primary.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's Material 3 theme. */
@Composable
fun AppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    val colors = if (darkTheme) darkColorScheme(primary = Primary) else lightColorScheme(primary = Primary)
    MaterialTheme(colorScheme = colors, content = content)
}

val Primary = Color(0xFFFE2C55)

/**
 * Background is kept outside the colour scheme, so MaterialTheme never applies it; callers use it
 * directly.
 */
object AppColors {
    val Background = Color(0xFF000000)
}
