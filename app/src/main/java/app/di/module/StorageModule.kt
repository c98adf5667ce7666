/*
 * Dagger module that builds persistent storage as singletons: a private SharedPreferences file
 * behind the preferences repository, and repositories wrapping two DAOs of the Room database.
 */
package app.di.module

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dao.DownloadDao
import dagger.hilt.android.qualifiers.ApplicationContext
import evnetix.video.downloader.no.watermark.video.downloader.db.AppDatabase
import history.DownloadHistoryRepository
import history.DownloadHistoryRepositoryImpl
import javax.inject.Singleton
import preferences.PreferencesRepository
import preferences.PreferencesRepositoryImpl
import userdata.UserRepositoryImpl

@Module
object StorageModule {
    @JvmField
    val instance = this

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun providePreferencesRepository(sharedPreferences: SharedPreferences): PreferencesRepository =
        PreferencesRepositoryImpl(sharedPreferences)

    @Provides
    @Singleton
    fun provideDownloadDao(database: AppDatabase): DownloadDao = UserRepositoryImpl(database.settingsDao())

    @Provides
    @Singleton
    fun provideDownloadHistoryRepository(database: AppDatabase): DownloadHistoryRepository =
        DownloadHistoryRepositoryImpl(database.downloadHistoryDao())
}
