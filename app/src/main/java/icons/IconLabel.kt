/*
 * Lets Java call material3's Icon with a colour passed as its packed Long value, turned back into
 * a Color before drawing.
 */
package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** material3's Icon for Java code, which cannot call its mangled name; the tint is a colour's value. */
object IconLabel {
    @JvmStatic
    @Composable
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
        androidx.compose.material3.Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}
