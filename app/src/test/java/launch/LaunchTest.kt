/*
 * Follows the app's launch paths. SplashActivity forwards to onboarding or to home, depending on
 * the stored onboardCompleted flag, and finishes itself; HomeActivity's bottom bar switches tabs;
 * and the sensitive-content dialog stores its agreement. The last test emits HomeEvent values
 * straight into the view model's event flow and checks the intents the activity starts in
 * response. That tests the handler apart from the buttons that send those events.
 */
package launch

import android.content.Intent
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.splash.SplashActivity
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity
import androidx.lifecycle.lifecycleScope
import app.home.HomeEvent
import app.home.SendSupportEmail
import app.ui.components.FeedbackMessage
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import testing.BackendRule
import testing.preferences
import testing.returningUser

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Sets the component explicitly, since launch loads the activity class from the intent's
     * component name.
     */
    private fun splash() = launch(Intent(Intent.ACTION_MAIN).setClass(appContext(), SplashActivity::class.java))

    @Test
    fun firstStartOpensTheOnboardingAndFinishesTheSplash() {
        val splash = splash()
        // The splash decides at once, so its started intent is read before the next activity is
        // launched by hand.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // Robolectric only records a started activity without creating it, so the next activity is
        // launched from the recorded intent.
        assertTrue(screenTexts(launch(next)).contains("Download without a watermark"))
    }

    @Test
    fun completedOnboardingOpensHome() {
        preferences().editor().putBoolean("onboardCompleted", true).commit()
        val splash = splash()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        val texts = screenTexts(launch(next))
        assertTrue(texts.containsAll(listOf("Paste the video link", "Main", "Explore", "History", "Settings")))
    }

    @Test
    fun bottomBarTabsSwitchTheTabScreen() {
        returningUser()
        val home = launch(Intent(appContext(), HomeActivity::class.java))
        click(home, "History")
        assertTrue(screenTexts(home).contains("No downloads yet"))
        assertTrue(!screenTexts(home).contains("Paste the video link"))
        click(home, "Settings")
        layOut(home)
        assertTrue(screenTexts(home).containsAll(listOf("Rate us", "Share with friends", "Support", "Clear history", "Privacy policy", "Terms of use")))
        click(home, "Main")
        assertTrue(screenTexts(home).contains("Paste the video link"))
    }

    @Test
    fun sensitiveContentDialogShowsUntilAgreedAndAgreeingStoresIt() {
        // Only onboardCompleted is set and no agreement is stored, so the dialog shows at start.
        val stored = preferences()
        stored.editor().putBoolean("onboardCompleted", true).commit()
        val home = launch(Intent(appContext(), HomeActivity::class.java)) as HomeActivity
        assertTrue(screenTexts(home).contains("Sensitive content"))
        click(home, "I agree")
        assertTrue(stored.sharedPreferences.getBoolean("sensitiveContentAgreed", false))
        assertTrue(!screenTexts(home).contains("Sensitive content"))
    }

    @Test
    fun homeEventsStartTheIntentsTheirHandlerBuilds() {
        returningUser()
        val home = launch(Intent(appContext(), HomeActivity::class.java)) as HomeActivity
        fun started(event: HomeEvent): Intent {
            // Emits from the activity's lifecycleScope; settle lets the collector run and start
            // its activity before the shadow is read.
            home.lifecycleScope.launch { home.viewModel.events.emit(event) }
            settle()
            return shadowOf(home).nextStartedActivity
        }
        // The chooser wraps a mailto: SENDTO intent, and the message's second and third values
        // become its subject and body.
        val email = started(SendSupportEmail(FeedbackMessage("Support", "Report", "device details")))
        assertEquals(Intent.ACTION_CHOOSER, email.action)
        val mail = email.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.data.toString())
        assertEquals("Report", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("device details", mail.getStringExtra(Intent.EXTRA_TEXT))

        val share = started(HomeEvent.ShareAppEvent.INSTANCE)
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with an id that is the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + home.packageName))

        val play = started(HomeEvent.OpenGooglePlayEvent.INSTANCE)
        // Opening the store is a market: URI whose id is the package name.
        assertEquals("market://details?id=" + home.packageName, play.data.toString())
    }
}
