/*
 * Guards a click handler with a shared timestamp so that repeated taps within a second are
 * dropped.
 */
package actions

import androidx.compose.runtime.MutableLongState

/** A click that runs at most once a second: onClick runs only when 1000 ms have passed since the last run, whose time is kept. */
class DebouncedAction(private val kind: Int, private val onClick: () -> Unit, private val lastClick: MutableLongState) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Last run at 5000 ms: a tap at 5800 is dropped, one at 6000 runs. Actions sharing one
        // lastClick share one window.
        if (now - lastClick.longValue >= 1000L) {
            lastClick.longValue = now
            onClick()
        }
    }
}
