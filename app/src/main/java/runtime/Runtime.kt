package runtime

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
typealias StateValue = androidx.compose.runtime.State<*>
