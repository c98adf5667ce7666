/*
 * Checks the Settings tab for a returning user: the intents the first three items start, the
 * privacy policy WebView and its back navigation, and the confirm dialog of Clear history. The
 * Clear history test runs against a download inserted through the repository. For each label,
 * click taps the item and the shadow's nextStartedActivity gives the intent that tap started.
 */
package settings

import android.content.Intent
import android.webkit.WebView
import app.platform.VideoPlatform
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.click
import start.openTab
import start.views
import start.layOut
import start.screenTexts
import start.settle
import start.until
import testing.BackendRule
import testing.downloadHistory
import testing.returningUser

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val backend = BackendRule()
    private val repository get() = downloadHistory()

    @Before
    fun start() {
        returningUser()
    }

    @Test
    @Config(qualifiers = "h1000dp") // tall enough for a line under the six items
    fun theFirstThreeItemsStartTheIntentsTheirEventsMapTo() {
        val home = openTab("Settings")
        val items = listOf("Rate us", "Share with friends", "Support", "Clear history", "Privacy policy", "Terms of use")
        assertEquals(items, screenTexts(home).filter { it in items || it.startsWith("v") })
        fun started(label: String): Intent {
            click(home, label)
            return shadowOf(home).nextStartedActivity
        }
        // Rate us starts a mail chooser whose body contains the package name followed by a version
        // string.
        val mail = started("Rate us")
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val email = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto:", email.data.toString())
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains(home.packageName + " 1.0.3"))
        // Each label is paired with the intent its item starts as the code maps them, so a change
        // to that mapping fails here.
        assertEquals("market://details?id=" + home.packageName, started("Share with friends").data.toString())
        assertEquals(Intent.ACTION_SEND, started("Support").action)
    }

    @Test
    fun privacyPolicyOpensTheWebViewAtItsAddressAndBackReturns() {
        val home = openTab("Settings")
        click(home, "Privacy policy")
        val web = views(home).filterIsInstance<WebView>().single()
        // lastLoadedUrl is the address the WebView was last asked to load.
        assertEquals("https://legal.example/privacy-policy.html", shadowOf(web).lastLoadedUrl)
        // Back goes through the dispatcher, so the screen's own back handler closes the WebView.
        home.onBackPressedDispatcher.onBackPressed()
        settle()
        layOut(home)
        assertTrue(screenTexts(home).contains("Privacy policy"))
    }

    @Test
    fun clearHistoryAsksThenDeletesEveryDownload() = runBlocking {
        repository.insertDownload(DownloadHistoryEntity(
            originalUrl = "https://video.example/1", isHasWatermark = false, videoThumbnailUrl = null,
            commentCount = null, likeCount = null, videoPlatformType = VideoPlatform.TIKTOK, downloadFilePath = "/cache/1.mp4",
        ))
        val home = openTab("Settings")
        click(home, "Clear history")
        // Cancel closes the dialog and leaves the one row in place.
        click(home, "Cancel")
        assertFalse(screenTexts(home).contains("Delete"))
        assertEquals(1, repository.getDownloadHistory().first().size)
        click(home, "Clear history")
        click(home, "Delete")
        // The clearing runs off the main thread, so the screen is polled for its confirmation
        // message.
        assertTrue(until { screenTexts(home).contains("The download history was cleared.") })
        assertEquals(0, repository.getDownloadHistory().first().size)
        assertFalse(screenTexts(home).contains("Delete"))
    }
}
