/*
 * Robolectric tests of the splash screen's session restore against the loopback backend from
 * BackendRule. Each test builds the SplashViewModel from the app's singleton bindings and pumps
 * the main looper until the view model emits a destination. It then checks that destination, how
 * many session requests the backend got, and the tokens left in preferences.
 */
package ui.splash

import androidx.test.core.app.ApplicationProvider
import app.di2.SingletonComponentImpl
import evnetix.video.downloader.no.watermark.video.downloader.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import preferences.PreferencesRepositoryImpl
import testing.BackendRule
import testing.installManifestProviders

@RunWith(RobolectricTestRunner::class)
class SplashSessionTest {
    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val preferences get() = app.preferencesRepository as PreferencesRepositoryImpl

    @Before
    fun startProviders() {
        installManifestProviders()
    }

    /** The splash view model over the app's singleton bindings; its init restores the session. */
    private fun restoreSession(): SplashDestination {
        val component = app.get() as SingletonComponentImpl
        val viewModel = SplashViewModel(
            app,
            component.preferencesRepositoryProvider.get() as PreferencesRepositoryImpl,
            component.apiRepositoryProvider.get() as api.ApiRepository,
            component.adLoadingConfigProvider.get() as analytics.AdLoadingConfig,
        )
        // The loop waits up to 10 s in rounds of 20 ms, and each round idles the main looper so
        // posted work runs. It ends once the events flow has replayed a value, which first() then
        // returns.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.events.replayCache.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return runBlocking { viewModel.events.first() }
    }

    @Test
    fun firstStartStoresTheNewSessionAndGoesToOnboarding() {
        // Fresh preferences have no onboardCompleted flag, so a stored session leads to
        // onboarding; the backend's tokens are these prefixes plus one UUID.
        assertEquals(SplashDestination.OnboardDestination, restoreSession())
        assertEquals(1, backend.sessionRequests.get())
        assertTrue(preferences.userAccessToken!!.startsWith("access-"))
        assertTrue(preferences.userRefreshToken!!.startsWith("refresh-"))
    }

    @Test
    fun refusedSessionKeepsTheOldTokensAndACompletedOnboardingGoesHome() {
        preferences.userAccessToken = "old-access"
        preferences.userRefreshToken = "old-refresh"
        preferences.editor().putBoolean("onboardCompleted", true).commit()
        // The backend now answers /session with 401; the tokens set above must survive it, and the
        // committed onboarding flag picks Home.
        backend.refuseSessions = true

        assertEquals(SplashDestination.HomeDestination, restoreSession())
        assertEquals(1, backend.sessionRequests.get())
        assertEquals("old-access", preferences.userAccessToken)
        assertEquals("old-refresh", preferences.userRefreshToken)
    }
}
