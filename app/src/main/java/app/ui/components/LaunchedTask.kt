package app.ui.components

import androidx.compose.material3.SheetState as L1_2
import kotlin.Unit

/**
 * The callback runs only after the sheet is hidden; if hiding throws, it never runs.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
suspend fun launchedTask(source: L1_2, callback: () -> Unit) {
    source.hide()
    callback.invoke()
}
