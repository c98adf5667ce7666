/*
 * Drives the home screen's download flow end to end against a local test backend. A pasted link is
 * fetched as a page, and the video address is read from the JSON in the page's data script. The
 * file is then saved and a history row is recorded. The three tests cover a success, three failing
 * pages, and stopping a download in progress. Each test starts from the state that returningUser
 * sets up.
 */
package download

import android.content.Intent
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.appContext
import start.click
import start.launch
import start.layOut
import start.screenTexts
import start.type
import start.until
import testing.BackendRule
import testing.downloadHistory
import testing.returningUser
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainDownloadTest {
    /**
     * The rule owns the backend, whose files map from path to bytes is filled by each test for its
     * case.
     */
    @get:Rule
    val backend = BackendRule()
    /**
     * This is a getter, so every use calls downloadHistory() again.
     */
    private val repository get() = downloadHistory()

    @Before
    fun start() {
        returningUser()
    }

    /**
     * Wraps the JSON in the script element that the app finds by its id and type.
     */
    private fun page(data: String) =
        "<html><script id=\"__UNIVERSAL_DATA_FOR_REHYDRATION__\" type=\"application/json\">$data</script></html>".toByteArray()

    /** Pastes the link on the Main tab, downloads, and waits until the outcome's toast shows. */
    private fun download(link: String, outcome: String): HomeActivity {
        // Launches a fresh activity on each call, so the loop in the error test gets one activity
        // per link.
        val home = launch(Intent(appContext(), HomeActivity::class.java)) as HomeActivity
        type(home, "link", link)
        click(home, "Download")
        // until must come back true once the outcome text is on screen, or the test fails here.
        assertTrue(until { screenTexts(home).contains(outcome) })
        return home
    }

    @Test
    fun aPastedLinkDownloadsTheVideoToTheCacheAndRecordsIt() = runBlocking {
        // The 4096 bytes count from 0 to 255 and wrap, since toByte keeps only the low 8 bits, so
        // byte 256 is 0 again. The exact comparison later catches any truncation or reordering.
        val video = ByteArray(4096) { it.toByte() }
        backend.backend.files["/files/v/1.mp4"] = video
        // The page's JSON points playAddr at the served video and gives 4 comments and 9 diggs.
        backend.backend.files["/files/@someone/video/1"] = page(
            """{"__DEFAULT_SCOPE__":{"webapp.video-detail":{"itemInfo":{"itemStruct":{"desc":"a video","video":{"playAddr":"${backend.backend.url("/files/v/1.mp4")}","cover":"${backend.backend.url("/files/v/1.webp")}"},"stats":{"commentCount":4,"diggCount":9}}}}}}"""
        )
        val link = backend.backend.url("/files/@someone/video/1")
        val home = download(link, "The video was downloaded.")
        // The history row is awaited separately from the toast.
        assertTrue(until { runBlocking { repository.getDownloadHistory().first().isNotEmpty() } })
        // single() also asserts that exactly one row was written.
        val row = repository.getDownloadHistory().first().single()
        assertEquals(link, row.originalUrl)
        assertEquals(4, row.commentCount)
        // The diggCount in the page becomes likeCount in the row.
        assertEquals(9, row.likeCount)
        val file = File(row.downloadFilePath)
        assertEquals(appContext().cacheDir, file.parentFile)
        // The name is a fixed prefix, then digits, then .mp4, so only the pattern is checked and
        // not the digits.
        assertTrue(file.name.matches(Regex("tiktok_video_\\d+\\.mp4")))
        assertArrayEquals(video, file.readBytes())
        // The home screen must then show the download count and the saved file's name.
        assertTrue(until { screenTexts(home).containsAll(listOf("1 videos downloaded", file.name)) })
        // Lays the screen out again before See all is clicked.
        layOut(home)
        click(home, "See all")
        // Leaving the paste screen is checked by the absence of its prompt.
        assertTrue(!screenTexts(home).contains("Paste the video link"))
    }

    @Test
    fun aMissingPageScriptOrVideoAddressShowsTheErrorAndRecordsNothing() = runBlocking {
        // This page has the data script, but its video object has no playAddr.
        backend.backend.files["/files/@someone/video/2"] = page("""{"__DEFAULT_SCOPE__":{"webapp.video-detail":{"itemInfo":{"itemStruct":{"video":{}}}}}}""")
        // This page has no data script at all.
        backend.backend.files["/files/@someone/video/3"] = "<html>no data script</html>".toByteArray()
        // The first path is never added to files, so fetching it fails.
        for (path in listOf("/files/@someone/video/404", "/files/@someone/video/3", "/files/@someone/video/2")) {
            val link = backend.backend.url(path)
            // Every case must show the same error text.
            val home = download(link, "Video indirilirken hata olu\u015ftu.")
            // The screen must also return to its Download button before the next link is tried.
            assertTrue(until { screenTexts(home).contains("Download") })
        }
        // No failed case may leave a history row.
        assertEquals(0, repository.getDownloadHistory().first().size)
    }

    @Test
    fun stopCancelsTheRunningDownload() = runBlocking {
        // Holds each file response back 3000 ms, so the download is still running when Stop is
        // clicked.
        backend.backend.fileDelayMillis = 3000
        val home = launch(Intent(appContext(), HomeActivity::class.java)) as HomeActivity
        type(home, "link", backend.backend.url("/files/@someone/video/3"))
        click(home, "Download")
        // Checked right after the click without until, so the busy label must show at once.
        assertTrue(screenTexts(home).contains("Downloading…"))
        layOut(home)
        click(home, "Stop")
        // Stopping returns the button to Download.
        assertTrue(until { screenTexts(home).contains("Download") })
        // A stopped download records nothing.
        assertEquals(0, repository.getDownloadHistory().first().size)
    }
}
