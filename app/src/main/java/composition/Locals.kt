package composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

/** The composition local that provides the lifecycle owner. */
typealias ProvidedLocal = ProvidableCompositionLocal<LifecycleOwner>

/** A lifecycle owner local of its own, for when Compose UI has none; the factory gives its default. */
fun FallbackLocal(defaultFactory: () -> LifecycleOwner): ProvidedLocal = staticCompositionLocalOf(defaultFactory)
