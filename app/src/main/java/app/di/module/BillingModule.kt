/*
 * Dagger module that supplies the app-wide billing objects: one ScopeHolder built from three
 * repositories, and one RcBillingClient.
 */
package app.di.module

import preferences.PreferencesRepository
import api.ApiRepository
import remoteconfig.RemoteConfigRepository
import billing.RcBillingClient
import app.billing.ScopeHolder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object BillingModule {
    @JvmField
    val instance = this


    @Provides
    @Singleton
    fun provideRcBillingHelper(
        apiRepository: ApiRepository,
        remoteConfigRepository: RemoteConfigRepository,
        preferencesRepository: PreferencesRepository
    ): ScopeHolder {
        // The constructor takes remote config first and API second, which is not the order of this
        // method's parameters.
        return ScopeHolder(
            remoteConfigRepository,
            apiRepository,
            preferencesRepository
        )
    }

    @Provides
    @Singleton
    fun provideBillingClient(
        rcBillingHelper: ScopeHolder
    ): RcBillingClient {
        return RcBillingClient()
    }
}
