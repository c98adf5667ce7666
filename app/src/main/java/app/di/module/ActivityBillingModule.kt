/*
 * Dagger module that gives activity-level code a BillingObserver, built on the billing client that
 * Buffers creates for the supplied activity.
 */
package app.di.module

import common.Buffers
import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import app.billing.BillingObserver

@Module
object ActivityBillingModule {
    @JvmField
    val instance = this


    @Provides
    fun provideBillingHelper(activity: FragmentActivity): BillingObserver {
        return BillingObserver(activity.let(Buffers::billingClientFor))
    }
}
