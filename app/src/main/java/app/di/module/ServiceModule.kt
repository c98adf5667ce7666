/*
 * Wires up the download services. Each provider here is unscoped, so every injection receives a
 * new FileDownloader, coroutine scope or DownloadController.
 */
package app.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import history.DownloadHistoryRepository
import realtime.RealtimeDatabaseRepository
import downloader.FileDownloader
import app.download.DownloadController

@Module
object ServiceModule {
    @JvmField
    val instance = this

    @Provides
    fun provideServiceRepository(@ApplicationContext context: Context): FileDownloader {
        return FileDownloader(context)
    }

    @Provides()
    fun provideCoroutineScope(): CoroutineScope {
        // The SupervisorJob keeps a failing child coroutine from cancelling its siblings or the
        // scope; because the provider is unscoped, each consumer gets a scope of its own.
        return CoroutineScope(
            SupervisorJob()
        )
    }

    @Provides()
    fun provideDownloadManager(
        @ApplicationContext context: Context,
        downloadHistoryRepository: DownloadHistoryRepository,
        coroutineScope: CoroutineScope,
        realtimeDatabaseRepository: RealtimeDatabaseRepository
    ): DownloadController {
        return DownloadController(
            context,
            downloadHistoryRepository,
            coroutineScope,
            realtimeDatabaseRepository
        )
    }
}
