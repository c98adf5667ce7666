/*
 * Provides a default that fails on every call with an error naming the missing
 * LocalLifecycleOwner.
 */
package lambdas

import androidx.lifecycle.LifecycleOwner

/** The default of a composition local that must be provided: reading it unprovided fails. */
class DefaultValueFactory(private val kind: Int) : () -> LifecycleOwner {
    override fun invoke(): LifecycleOwner = error("CompositionLocal LocalLifecycleOwner not present")
}
