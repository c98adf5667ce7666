/*
 * Lazily builds and caches an activity's view-model component from the singleton component, the
 * retained component and the activity itself. The retained component lives in an
 * EntryPointViewModel in the activity's ViewModelStore.
 */
package app.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di2.ActivityRetainedComponentImpl
import app.di2.SingletonComponentImpl
import app.di2.ViewModelComponentImpl
import util.function.ValueProvider

/**
 * Builds an activity's component once: from the application's singleton component and the
 * activity-retained component, which EntryPointViewModel keeps across configuration changes.
 */
class ActivityComponentManager(private val activity: ComponentActivity) : ValueProvider {
    /**
     * Volatile, so the unsynchronized first read in get sees a component fully published by
     * another thread.
     */
    @Volatile
    private var component: ViewModelComponentImpl? = null

    private val retained: EntryPointViewModel
        get() = ViewModelProvider(activity.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                EntryPointViewModel(ActivityRetainedComponentImpl(singletonComponent()), CreationExtrasHolder()) as T
        })[EntryPointViewModel::class.java]

    /**
     * Requires the application to be a ValueProvider returning a SingletonComponentImpl; otherwise
     * the cast throws.
     */
    private fun singletonComponent() = (activity.application as ValueProvider).get() as SingletonComponentImpl

    /**
     * Double-checked locking: the second null check inside the lock keeps two threads from
     * building two components.
     */
    override fun get(): Any = component ?: synchronized(this) {
        component ?: ViewModelComponentImpl(singletonComponent(), retained.dependency, activity).also { component = it }
    }

    /** The holder of the activity's creation extras, kept with the retained component. */
    fun getStateHolder(): CreationExtrasHolder = retained.store
}
