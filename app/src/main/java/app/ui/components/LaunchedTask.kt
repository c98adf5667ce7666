package app.ui.components

import a0.L1_2
import kotlin.Unit

/**
 * The callback runs only after source.b() returns; if b() throws, it never runs.
 */
suspend fun launchedTask(source: L1_2, callback: () -> Unit) {
    source.b()
    callback.invoke()
}
