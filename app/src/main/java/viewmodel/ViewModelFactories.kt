/*
 * Routes view-model creation for activities through their DI component. For each class, it chooses
 * between the app's map of providers and the factory the activity had before.
 */
package viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.di2.ViewModelComponentImpl
import app.di2.ViewModelProviderHolder
import util.function.ValueProvider

/**
 * The activities' view-model factory: a view model of the app is built by a new view-model
 * component from the activity's component; any other class goes to the default factory.
 */
object ViewModelFactories {
    @JvmStatic
    fun getActivityFactory(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // The activity must implement ValueProvider, and its get() must return a
                // ViewModelComponentImpl; otherwise a cast throws ClassCastException.
                val component = (activity as ValueProvider).get() as ViewModelComponentImpl
                // The map is keyed by the class's full name, so a model class absent from the map
                // falls through to delegateFactory with the same extras.
                val provider = ViewModelProviderHolder(component.singletonComponent).hiltViewModelMap[modelClass.name]
                    ?: return delegateFactory.create(modelClass, extras)
                // Each call asks the provider again, so whether instances are shared depends on
                // the provider. cast checks the type at runtime, and !! throws on a null instance.
                return modelClass.cast(provider.get())!!
            }
        }
}
