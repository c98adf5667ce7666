/*
 * Drives the Explore tab of HomeActivity against a local backend whose feed holds 50 items, ids 1
 * to 50, with only id 2 marked sensitive, served 30 to a page. Each test reaches the tab through
 * explore() and then works the grid and the result screen with the shared helpers tapCell,
 * tapButton and scrollTo. It reads explorePages to see which feed pages were requested. Downloads
 * and shares are checked through the shadow DownloadManager and the chooser intents the activity
 * starts.
 */
package explore

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import androidx.media3.ui.PlayerView
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.appContext
import start.click
import start.launch
import start.layOut
import start.settle
import start.screenTexts
import start.scrollTo
import start.tapButton
import start.tapCell
import start.until
import start.views
import testing.BackendRule
import testing.preferences
import toast.ToastManager

/** The Explore tab over the backend stand-in's feed: 30 items a page, item 2 sensitive. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @get:Rule
    val backend = BackendRule(30)

    @Before
    fun start() {
        // Marks the onboarding as done, so HomeActivity opens on its tabs.
        preferences().editor().putBoolean("onboardCompleted", true).commit()
        val stub = backend.backend
        for (id in 1..50) {
            // The item at feed index n has id n + 1, so cell 2 plays 3.mp4 and index 29 is id 30.
            stub.items.add("""{"id":$id,"title":"video $id","videoUrl":"${stub.url("/files/v/$id.mp4")}","webpUrl":"${stub.url("/files/p/$id.webp")}","width":9,"height":16,"isSensitive":${id == 2},"category":1,"platform":1}""")
        }
    }

    private fun explore(): HomeActivity {
        val home = launch(Intent(appContext(), HomeActivity::class.java)) as HomeActivity
        // Without a stored agreement, a sensitive-content dialog opens over the screen; Cancel
        // closes it without agreeing, so the sensitive item stays blurred.
        if (screenTexts(home).contains("I agree")) click(home, "Cancel")
        click(home, "Explore")
        // The first layout places the grid, settle lets the page request finish on its thread, and
        // the second layout places the cells that arrived.
        layOut(home)
        settle()
        layOut(home)
        return home
    }

    @Test
    fun theFeedShowsItsFirstPageLoadsTheNextAsTheGridScrollsAndEndsAtAnEmptyPage() {
        val home = explore()
        assertFalse(backend.backend.explorePages.contains(2))
        // Only the 30 items of page 1 are loaded, so index 30 does not exist yet; scrolling to 29
        // reaches the end of the grid and asks for page 2.
        assertFalse(scrollTo(home, 30))
        assertTrue(scrollTo(home, 29))
        assertTrue(until { backend.backend.explorePages.contains(2) })
        // Page 2 brings ids 31 to 50, which sit at indexes 30 to 49.
        assertTrue(until { scrollTo(home, 49) })
        // The empty page after the last item ends the feed.
        assertTrue(until { backend.backend.explorePages.contains(3) })
        assertFalse(scrollTo(home, 50))
    }

    @Test
    fun aSensitiveItemStaysBlurredUntilAgreedAndItsTapOpensTheDialog() {
        val home = explore()
        click(home, "Sensitive content. Tap to see it.")
        assertTrue(screenTexts(home).contains("I agree"))
        click(home, "I agree")
        assertFalse(screenTexts(home).contains("Sensitive content. Tap to see it."))
        // An agreement stored before the start counts from the start.
        assertFalse(screenTexts(explore()).contains("Sensitive content. Tap to see it."))
    }

    @Test
    fun aTapOnAPlainItemOpensResultPlayingThatItemAndBackReturnsToTheTab() {
        val home = explore()
        // Cell 2 is the third item, id 3, which comes right after the sensitive id 2.
        tapCell(home, 2)
        assertEquals(backend.backend.url("/files/v/3.mp4"), playing(home))
        tapButton(home, BACK)
        layOut(home)
        assertTrue(screenTexts(home).contains("Sensitive content. Tap to see it."))
    }

    @Test
    fun swipingResultToItsLastVideoLoadsTheNextPageAndSaveActsOnIt() {
        val home = explore()
        tapCell(home, 0)
        assertFalse(backend.backend.explorePages.contains(2))
        // Here the scrolled collection is the result screen's pager of videos, not the grid; its
        // last loaded index, 29, is id 30, and reaching it triggers the page 2 request.
        assertTrue(scrollTo(home, 29))
        assertEquals(backend.backend.url("/files/v/30.mp4"), playing(home))
        assertTrue(until { backend.backend.explorePages.contains(2) })
        // Save acts on the video shown.
        tapButton(home, SAVE)
        val downloads = shadowOf(home.getSystemService(DownloadManager::class.java))
        // The test cannot know the id DownloadManager gave the request, so the first id from 0 to
        // 9 that has a request is taken as that request.
        assertEquals(backend.backend.url("/files/v/30.mp4"), shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) }).uri.toString())
    }

    @Test
    fun shareSendsTheCachedVideoEachTimeAndSaveEnqueuesItsDownload() {
        // The 2048 bytes are not all equal, so a truncated or shifted copy fails the byte
        // comparison.
        val video = ByteArray(2048) { (it * 7).toByte() }
        backend.backend.files["/files/v/3.mp4"] = video
        val home = explore()
        tapCell(home, 2)
        // Runs twice, so the second share, made with the video already cached, must send the same
        // bytes as the first.
        repeat(2) {
            tapButton(home, SHARE)
            assertTrue(until { shadowOf(home).peekNextStartedActivity() != null })
            val chooser = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals(home.packageName + ".fileprovider", uri.authority)
            // The URI path names the file under cacheDir once its "/cache/" prefix is removed.
            assertArrayEquals(video, File(home.cacheDir, uri.path!!.removePrefix("/cache/")).readBytes())
        }

        tapButton(home, SAVE)
        val downloads = shadowOf(home.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals(backend.backend.url("/files/v/3.mp4"), shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) }).uri.toString())
        // The download provider, another package, reports the end of the download.
        val completion = shadowOf(home.application).registeredReceivers.single { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) }
        // The completion broadcast comes from another package, so the receiver must be registered
        // as exported to receive it.
        assertTrue(completion.flags and Context.RECEIVER_EXPORTED != 0)
    }

    @Test
    fun saveAndShareOfAnUnsupportedAddressShowTheError() {
        // The ftp address uses a scheme that the save and share paths do not accept, so both
        // buttons must show the error.
        backend.backend.items[0] = backend.backend.items[0].replace(backend.backend.url("/files/v/1.mp4"), "ftp://localhost/1.mp4")
        val home = explore()
        tapCell(home, 0)
        for (button in listOf(SAVE, SHARE)) {
            // Clears the previous toast so that the second check cannot pass on the message the
            // first button left behind.
            ToastManager.dismiss()
            tapButton(home, button)
            assertTrue(until { screenTexts(home).contains("Something went wrong. Please try again.") })
        }
    }

    /**
     * Indexes for tapButton, counted in tree order over the clickable nodes that lie outside
     * lists.
     */
    private companion object {
        // Result's buttons in tree order.
        const val SHARE = 0
        const val SAVE = 1
        const val BACK = 2
    }
}

/** The address of the video a shown player plays. */
fun playing(home: HomeActivity): String? {
    // Lays out and settles first, so a player that was just attached has its media item and play
    // state; singleOrNull gives null when no shown player is playing, or when more than one is.
    layOut(home)
    settle()
    return views(home).filterIsInstance<PlayerView>().singleOrNull { it.isShown && it.player?.playWhenReady == true }
        ?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
}
