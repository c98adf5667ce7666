/*
 * Holds the bottom bar's colours and its label text style.
 */
package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each colour is a packed ARGB value, and its top byte of 0xFF makes it fully opaque.
 */
val BottomBarBackground = Color(0xFFFFFFFF)
val DividerColor = Color(0xFFE0E0E0)
val SelectedItemColor = Color(0xFFFE2C55)
val UnselectedTextColor = Color(0xFF757575)

/** The bottom bar's tab labels. */
val Typography.bottomBarLabel: TextStyle
    get() = labelSmall.copy(fontSize = 11.sp, fontWeight = FontWeight.Medium)
