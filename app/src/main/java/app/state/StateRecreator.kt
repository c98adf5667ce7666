/*
 * Runs once, at the owner's ON_CREATE, to rebuild objects whose class names were saved under the
 * Restarter key. Each named class is loaded by reflection, built with its no-argument constructor
 * and handed the owner through onRecreated.
 */
package app.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

typealias StateOwner = SavedStateRegistryOwner

/** On the owner's creation, recreates the classes that asked to be restored with its saved state. */
class StateRecreator(private val owner: StateOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The observer expects ON_CREATE as its first event; any other event throws before the
        // observer is removed.
        if (event != Lifecycle.Event.ON_CREATE) throw AssertionError("Next event must be ON_CREATE")
        source.lifecycle.removeObserver(this)
        // consumeRestoredStateForKey returns the bundle only once; with no saved bundle, or no
        // class list, nothing is recreated.
        val state = owner.savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter") ?: return
        for (name in state.getStringArrayList("classes_to_restore") ?: return) {
            // The constructor may be private, since access is forced; a class that is missing,
            // lacks the constructor or is not AutoRecreated throws.
            val constructor = Class.forName(name).getDeclaredConstructor().apply { isAccessible = true }
            (constructor.newInstance() as SavedStateRegistry.AutoRecreated).onRecreated(owner)
        }
    }
}
