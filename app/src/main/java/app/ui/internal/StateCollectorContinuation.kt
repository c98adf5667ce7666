/*
 * Animates the launcher toward a new target using the spec held in a state, then passes the
 * launcher's value to an optional callback once animateTo returns. A value equal to the current
 * target returns at once, with no animation and no callback.
 */
package app.ui.internal

import androidx.compose.runtime.MutableState

internal suspend fun StateCollectorContinuation(
    observeAsState: Any?,
    dialogLauncher: DialogLauncher,
    dialogLauncher2: MutableState<Any?>,
    mutableState: MutableState<Any?>
) {
    if (observeAsState == dialogLauncher.targetValue) return

    dialogLauncher.animateTo(observeAsState, dialogLauncher2.value as TransitionSpec)

    // Invoke callback
    val onResult =
        mutableState.value as ((Any?) -> Unit)?
    onResult?.invoke(dialogLauncher.value)
}
