/*
 * Checks what the App does when the process starts under Robolectric, and how fetched remote
 * config values replace the defaults. Each test idles the main looper so that queued startup and
 * fetch callbacks run before anything is asserted. The fetch test puts the server values, as JSON,
 * in a system property, and the @After method clears that property so later tests start from the
 * defaults.
 */
package evnetix.video.downloader.no.watermark.video.downloader

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import preferences.PreferencesRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun clearServerConfig() {
        System.clearProperty(FirebaseRemoteConfig.SERVER_VALUES)
    }

    @Test
    fun processStartInjectsTheAppStoresItsIdsAndCountsActivities() {
        // Runs the startup work the App queued on the main looper, such as the answer of the
        // instance id task, before anything is read.
        ShadowLooper.idleMainLooper()
        val preferences = app.preferencesRepository as PreferencesRepositoryImpl
        assertTrue(app.preferencesRepository.deviceId.isNotEmpty())
        // the Firebase instance id task has answered and its value (none under Robolectric) is stored
        assertTrue(preferences.sharedPreferences.contains("appInstanceId"))
        assertTrue(app.remoteConfigRepository.isHelpUsGrowEnabled)

        val first = Robolectric.buildActivity(Activity::class.java).create()
        // A second activity that is created and then destroyed leaves the count at 1, so
        // destroying an activity must decrement the count just as creating one increments it.
        Robolectric.buildActivity(Activity::class.java).create().destroy()
        assertEquals(1, app.activityCounter.count)
        first.destroy()
        assertEquals(0, app.activityCounter.count)
    }

    @Test
    fun fetchedRemoteConfigReplacesTheDefaults() {
        System.setProperty(FirebaseRemoteConfig.SERVER_VALUES, """{"isHelpUsGrowEnabled": false}""")
        var fetched = false
        app.remoteConfigRepository.fetchAndActivate()
        // The listener is set after the fetch starts but before the looper idles; the fetch only
        // completes during that idle, so the listener still hears it.
        app.remoteConfigRepository.setOnConfigFetchedListener { fetched = true }
        ShadowLooper.idleMainLooper()
        assertTrue(fetched)
        assertFalse(app.remoteConfigRepository.isHelpUsGrowEnabled)
    }
}
