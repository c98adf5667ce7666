package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import composition.FallbackLocal
import composition.ProvidedLocal
import lambdas.DefaultValueFactory

public object LifecycleOwnerProvider {
    // Uses the Compose UI local found by reflection, unless it is missing, of another type
    // or marked with Deprecated; otherwise falls back to a local of its own.
    @JvmField
    public val localLifecycleOwner: ProvidedLocal =
        try {
            // Every step below can fail by throwing, and the catch turns any such failure into
            // null, which also selects the fallback.
            val classLoader = LifecycleOwner::class.java.classLoader!!
            val localLifecycleOwnerOwner = classLoader.loadClass(
                "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
            )
            val localLifecycleOwnerGetter = localLifecycleOwnerOwner.getMethod("getLocalLifecycleOwner")
            if (localLifecycleOwnerGetter.annotations.none { annotation -> annotation is Deprecated }) {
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
