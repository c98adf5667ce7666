package ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Reacts to a tap without a ripple. */
fun Modifier.onTap(onTap: () -> Unit): Modifier = pointerInput(onTap) { detectTapGestures { onTap() } }
