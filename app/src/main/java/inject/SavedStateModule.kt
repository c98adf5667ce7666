/*
 * Provides the activity as a FragmentActivity; any other Activity makes the cast throw
 * ClassCastException.
 */
package inject

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import dagger.Provides

/** The activity binding of an activity component, as the FragmentActivity it is. */
object SavedStateModule {
    @JvmStatic
    @Provides
    fun provideSavedStateHandle(activity: Activity): FragmentActivity = activity as FragmentActivity
}
