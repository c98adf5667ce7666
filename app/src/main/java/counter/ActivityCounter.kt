/*
 * The two values come from different sources. count follows the activity callbacks below, while
 * the foreground flag follows whatever lifecycle events are passed to onLifecycleEvent.
 */
package counter

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle

/**
 * Counts the activities that are created and not yet destroyed, and remembers whether the process
 * is in the foreground. One instance per process (a singleton binding), registered by App.
 */
class ActivityCounter : Application.ActivityLifecycleCallbacks {
    /**
     * Only this class changes it, and Volatile makes each write visible to other threads.
     * Creations and destructions cancel out: three created and two destroyed leave 1.
     */
    @Volatile
    var count: Int = 0
        private set

    @Volatile
    var isInForeground: Boolean = false
        private set

    /**
     * Only ON_START and ON_STOP change the flag; every other event leaves it as it was.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> isInForeground = true
            Lifecycle.Event.ON_STOP -> isInForeground = false
            else -> Unit
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        count++
    }

    override fun onActivityDestroyed(activity: Activity) {
        count--
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
