/*
 * A disposable effect result whose dispose does nothing, whatever kind, state or holder it was
 * given.
 */
package animation

import androidx.compose.runtime.DisposableEffectResult

/** What a navigator's disposable effect undoes on dispose (kind 11: nothing left to undo). */
class EffectDisposer(private val kind: Int, private val state: Any?, private val holder: Any?) : DisposableEffectResult {
    override fun dispose() = Unit
}
