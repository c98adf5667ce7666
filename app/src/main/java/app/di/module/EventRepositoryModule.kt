/*
 * Wires a RewardedAdManager from the preferences repository and the AdLoadingConfig singleton
 * provided in AnalyticsModule, which every manager built here shares.
 */
package app.di.module

import preferences.PreferencesRepository
import analytics.AdLoadingConfig
import ads.RewardedAdManager
import dagger.Module
import dagger.Provides

@Module
object EventRepositoryModule {
    @JvmField
    val instance = this


    /**
     * Unscoped, so every injection gets a new RewardedAdManager.
     */
    @Provides
    fun provideEventRepository(
        preferencesRepository: PreferencesRepository, eventLogger: AdLoadingConfig
    ): RewardedAdManager {
        return RewardedAdManager(preferencesRepository, eventLogger)
    }
}
