/*
 * Names Compose runtime types and lets callers that hold a Composer start effects. Each effect
 * runs through composeWith with changed flags 0, after casting the raw function to the effect's
 * block type.
 */
package runtime

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
typealias StateValue = androidx.compose.runtime.State<*>
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** LaunchedEffect and DisposableEffect for code in the compiled form, which holds the composer. */
object Effects {
    // LaunchedEffect cancels and restarts the block whenever key changes, and cancels it when the
    // effect leaves composition.
    fun launchedEffect(composer: Composer, key: Any?, block: kotlin.jvm.functions.Function2<*, *, *>) =
        app.compose.composeWith(composer, 0) {
            androidx.compose.runtime.LaunchedEffect(key, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }

    // DisposableEffect runs the previous effect's onDispose before it runs the effect again for a
    // new key.
    fun disposableEffect(key: Any?, effect: kotlin.jvm.functions.Function1<*, *>, composer: Composer) =
        app.compose.composeWith(composer, 0) {
            androidx.compose.runtime.DisposableEffect(key, effect as EffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
        }
}
