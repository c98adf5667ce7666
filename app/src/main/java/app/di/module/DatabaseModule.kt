/*
 * Provides one app-wide AppDatabase, which DatabaseFactory builds from the application context in
 * the file downloader.db; because it is a singleton, every injection shares the same database
 * instance.
 */
package app.di.module

import android.content.Context
import app.db.invalidation.DatabaseFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import evnetix.video.downloader.no.watermark.video.downloader.db.AppDatabase

@Module
object DatabaseModule {
    @JvmField
    val instance = this

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        return DatabaseFactory.databaseBuilder(
            context,
            AppDatabase::class.java, "downloader.db"
        )
            .build()
    }

}
