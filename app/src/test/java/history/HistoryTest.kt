/*
 * Checks the History tab over three downloads that the @Before inserts in the order first, second,
 * third, each with a 16-byte file in cacheDir. The list is expected newest first, and a tap opens
 * the result screen playing the file's path. Deleting in edit mode goes through a confirm dialog
 * before the repository drops the selected rows.
 */
package history

import app.platform.VideoPlatform
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import explore.playing
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.appContext
import start.click
import start.openTab
import start.layOut
import start.screenTexts
import start.until
import testing.BackendRule
import testing.downloadHistory
import testing.returningUser
import java.io.File

/** The History tab over three downloads stored through the repository, oldest first. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule
    val backend = BackendRule()
    private val repository get() = downloadHistory()
    private val names = listOf("first.mp4", "second.mp4", "third.mp4")

    @Before
    fun start() = runBlocking {
        returningUser()
        for (name in names) {
            val file = File(appContext().cacheDir, name).apply { writeBytes(ByteArray(16)) }
            repository.insertDownload(DownloadHistoryEntity(
                originalUrl = "https://video.example/$name", isHasWatermark = false, videoThumbnailUrl = null,
                commentCount = null, likeCount = null, videoPlatformType = VideoPlatform.TIKTOK, downloadFilePath = file.path,
            ))
        }
    }

    @Test
    fun downloadsShowNewestFirstAndATapOpensResultPlayingThatFile() {
        val home = openTab("History")
        val shown = screenTexts(home).filter { it in names }
        // The screen may show only part of the list, so only the names shown are compared; with
        // two shown, the expected list is third, then second.
        assertTrue(shown.size >= 2)
        assertEquals(names.reversed().take(shown.size), shown)
        click(home, "second.mp4")
        assertTrue(playing(home)!!.endsWith("/second.mp4"))
    }

    @Test
    fun deletingTheSelectedDownloadsKeepsTheOthers() = runBlocking {
        val home = openTab("History")
        click(home, "Edit")
        layOut(home)
        click(home, "first.mp4")
        click(home, "third.mp4")
        click(home, "Delete")
        assertTrue(screenTexts(home).contains("Cancel"))
        // The first Delete opened the confirm dialog, and click searches the dialog's roots first,
        // so this Delete is the dialog's button.
        click(home, "Delete")
        // Deletion runs off the main thread, so the repository is polled until only one row is
        // left.
        assertTrue(until { runBlocking { repository.getDownloadHistory().first().size == 1 } })
        assertEquals(listOf("https://video.example/second.mp4"), repository.getDownloadHistory().first().map { it.originalUrl })
        assertTrue(until { layOut(home); screenTexts(home).filter { it in names } == listOf("second.mp4") })
        // Edit shows again once the deletion has left selection mode.
        assertTrue(screenTexts(home).contains("Edit"))
    }
}
