/*
 * Dagger module binding the remote config, API and realtime database repositories as singletons.
 * The API repository wraps the injected service, and the other two are built with no arguments.
 */
package app.di.module

import api.ApiRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import network.ApiService
import realtime.RealtimeDatabaseRepository
import realtime.RealtimeDatabaseRepositoryImpl
import remoteconfig.RemoteConfigRepository

@Module
object RepositoryModule {
    @JvmField
    val instance = this

    @Provides
    @Singleton
    fun provideRemoteConfigRepository(): RemoteConfigRepository = RemoteConfigRepository()

    @Provides
    @Singleton
    fun provideApiRepository(apiService: ApiService): ApiRepository = ApiRepository(apiService)

    @Provides
    @Singleton
    fun provideRealtimeRepository(): RealtimeDatabaseRepository = RealtimeDatabaseRepositoryImpl()
}
