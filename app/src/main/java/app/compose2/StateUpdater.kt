/*
 * Applies the enabled value and calls onChange, cancelling onDone when an unlocked enabled state
 * turns off.
 */
package app.compose2

class StateUpdater(
    private val state: ProgressState,
    private val value: Boolean
) {
    suspend fun update() {
        if (!value && !state.isLocked && state.enabled) {
            state.onDone?.cancel()
        }
        state.enabled = value
        state.onChange?.invoke()
    }
}
