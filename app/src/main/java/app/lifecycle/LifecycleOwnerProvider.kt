package app.lifecycle

import androidx.lifecycle.LifecycleOwner as v_2
import composition.FallbackLocal
import composition.ProvidedLocal
import lambdas.DefaultValueFactory
import kotlin.Deprecated as ObsoleteMarker

public object LifecycleOwnerProvider {
    // Uses the Compose UI local found by reflection, unless it is missing, of another type
    // or marked with ObsoleteMarker; otherwise falls back to a local of its own.
    @JvmField
    public val localLifecycleOwner: ProvidedLocal =
        try {
            // Every step below can fail by throwing, and the catch turns any such failure into
            // null, which also selects the fallback.
            val classLoader = v_2::class.java.classLoader!!
            val localLifecycleOwnerOwner = classLoader.loadClass(
                "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
            )
            val localLifecycleOwnerGetter = localLifecycleOwnerOwner.getMethod("getLocalLifecycleOwner")
            if (localLifecycleOwnerGetter.annotations.none { annotation -> annotation is ObsoleteMarker }) {
                // The safe cast yields null when the getter returns something other than a
                // ProvidedLocal, so that case falls back too.
                localLifecycleOwnerGetter.invoke(null) as? ProvidedLocal
            } else {
                null
            }
        } catch (t: Throwable) {
            null
        } ?: FallbackLocal(DefaultValueFactory(28))
}
