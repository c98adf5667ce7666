package history

import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import app.platform.VideoPlatform
import evnetix.video.downloader.no.watermark.video.downloader.App
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadHistoryRepositoryTest {
    private val repository
        get() = (ApplicationProvider.getApplicationContext<App>().get() as SingletonComponentImpl)
            .downloadHistoryRepository.get() as DownloadHistoryRepository

    private fun download(url: String) = DownloadHistoryEntity(
        originalUrl = url,
        isHasWatermark = false,
        videoThumbnailUrl = null,
        commentCount = 3,
        likeCount = null,
        videoPlatformType = VideoPlatform.TIKTOK,
        downloadFilePath = "/cache/$url.mp4",
    )

    @Test
    fun downloadsListNewestFirstAndDeletingSomeKeepsTheRest() = runBlocking {
        listOf("first", "second", "third").forEach { repository.insertDownload(download(it)) }
        val stored = repository.getDownloadHistory().first()
        assertEquals(listOf("third", "second", "first"), stored.map { it.originalUrl })
        assertEquals(listOf(3, 3, 3), stored.map { it.commentCount })
        assertEquals(VideoPlatform.TIKTOK, stored.first().videoPlatformType)

        repository.deleteDownloadHistories(stored.take(2).map { it.id })
        assertEquals(listOf("first"), repository.getDownloadHistory().first().map { it.originalUrl })

        repository.clearDownloadHistory()
        assertEquals(emptyList<DownloadHistoryEntity>(), repository.getDownloadHistory().first())
    }
}
