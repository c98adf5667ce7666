/*
 * Shows text through Material 3 Text, with the colour and style chosen by the caller.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The app's text. */
@Composable
fun AppText(text: String, color: Color, style: TextStyle, modifier: Modifier = Modifier) {
    // An explicit colour wins over the style's colour, and Color.Unspecified falls back to it.
    Text(text, modifier, color = color, style = style)
}
