/*
 * Gives the billing code an activity's lifecycle scope, whose coroutines are cancelled when the
 * activity is destroyed.
 */
package common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

object Buffers {
    /** The activity's lifecycle scope, which the billing observer works in. */
    fun billingClientFor(activity: FragmentActivity): LifecycleCoroutineScope = activity.lifecycleScope
}
