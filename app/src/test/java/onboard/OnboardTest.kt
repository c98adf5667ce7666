/*
 * Walks OnboardActivity through its pages to the rate-us dialog, then checks what each star choice
 * does to the stored preferences and to the next activity. toRateUs asserts each page's text
 * before it presses Continue, so a page that goes missing fails there. The last test turns
 * isHelpUsGrowEnabled off through the remote config server property and expects that page to be
 * skipped. It clears the property in finally so other tests keep the default.
 */
package onboard

import evnetix.video.downloader.no.watermark.video.downloader.App
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.appContext
import start.click
import start.screenTexts
import start.settle
import testing.BackendRule
import testing.preferences

@RunWith(RobolectricTestRunner::class)
class OnboardTest {
    @get:Rule
    val backend = BackendRule()

    /** The onboarding, moved through its three pages to the rate-us dialog. */
    private fun toRateUs() = Robolectric.buildActivity(OnboardActivity::class.java).setup().also { controller ->
        settle()
        val activity = controller.get()
        assertTrue(screenTexts(activity).contains("Download without a watermark"))
        click(activity, "Continue")
        assertTrue(screenTexts(activity).contains("Find new videos and save the ones you like."))
        click(activity, "Continue")
        assertTrue(screenTexts(activity).contains("Help us grow"))
        click(activity, "Continue")
        val texts = screenTexts(activity)
        assertTrue(texts.containsAll(listOf("Do you like the app?", "Rate us with the stars.") + (1..5).map { "$it stars" }))
        // No Cancel shows, so the dialog can only be left by picking a star count.
        assertFalse(texts.contains("Cancel"))
    }

    @Test
    fun fiveStarsCompleteTheOnboardingOpenThePlayStoreAndGoHomeOnReturn() {
        val controller = toRateUs()
        val activity = controller.get()
        click(activity, "5 stars")
        assertTrue(preferences().sharedPreferences.getBoolean("onboardCompleted", false))
        // Five stars store the completed onboarding and start the market: intent at once.
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.data.toString())
        // Pausing and resuming acts as the return from the store; only then is HomeActivity
        // started.
        controller.pause().resume()
        settle()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun oneStarThanksForTheFeedbackAndGoesHome() {
        val activity = toRateUs().get()
        click(activity, "1 stars")
        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast())
        // One star leaves the onboarding incomplete but counts one session.
        assertFalse(preferences().sharedPreferences.getBoolean("onboardCompleted", false))
        assertEquals(1, preferences().sharedPreferences.getInt("sessionCount", 0))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHelpUsGrowPageFollowsTheRemoteConfig() {
        System.setProperty(FirebaseRemoteConfig.SERVER_VALUES, """{"isHelpUsGrowEnabled":false}""")
        try {
            (appContext() as App).remoteConfigRepository.fetchAndActivate()
            val activity = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
            settle()
            click(activity, "Continue")
            // With the help page skipped, two Continue presses now reach the rate-us dialog
            // instead of three.
            click(activity, "Continue")
            assertFalse(screenTexts(activity).contains("Help us grow"))
            assertTrue(screenTexts(activity).containsAll(listOf("Do you like the app?", "Rate us with the stars.")))
        } finally {
            System.clearProperty(FirebaseRemoteConfig.SERVER_VALUES)
        }
    }
}
