package app.ui.components

import androidx.compose.material3.SheetState
import kotlin.Unit

/**
 * The callback runs only after the sheet is hidden; if hiding throws, it never runs.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun launchedTask(source: SheetState, callback: () -> Unit) {
    source.hide()
    callback.invoke()
}
