/*
 * Aliases ComposeNavigator, and gives disposable effects that set nothing up an empty dispose.
 */
package navcompose

import androidx.compose.runtime.DisposableEffectResult

typealias NavigatorStateHolder = androidx.navigation.compose.ComposeNavigator

/** What a disposable effect that keeps nothing undoes on dispose: nothing. */
class NoOpDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
