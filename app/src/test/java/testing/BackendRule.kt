/*
 * A JUnit rule that wraps each test in a fresh loopback backend and a ready Compose environment.
 * before() clears the UI dispatcher's marks, pauses animations, installs providers, then starts
 * the server and publishes its URL. after() settles the main looper, stops the server and clears
 * the setting.
 */
package testing

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.junit.rules.ExternalResource
import stubs.BackendStub

/**
 * Runs the backend stand-in (pageSize explore items a page) on 127.0.0.1 for each test and points the app's setting at it;
 * readies the app's screens for it as well: endless animations paused, the manifest's content providers installed.
 */
class BackendRule(private val pageSize: Int = 10) : ExternalResource() {
    lateinit var backend: BackendStub

    override fun before() {
        restartComposeDispatch()
        start.pauseInfiniteAnimations()
        installManifestProviders()
        // An empty item list, so every explore page answers with no results unless a test adds to
        // backend.items.
        backend = BackendStub.start(emptyList(), pageSize)
        // Set only after the server runs, since the URL carries the port the system chose for it.
        System.setProperty(BackendStub.URL_SETTING, backend.url())
    }

    override fun after() {
        // Compose's UI dispatcher outlives the test: a dispatch it posted and Robolectric's reset
        // drops would stall the screens of every later test, so the main looper runs it first.
        start.settle()
        backend.close()
        System.clearProperty(BackendStub.URL_SETTING)
    }

    /**
     * A dispatch that the UI dispatcher posted after the last settle is dropped with the looper's
     * reset, and the dispatcher, marked as waiting for it, never posts again: every later screen
     * stalls. The looper is empty when a test starts, so no dispatch can be waiting; clear the marks.
     */
    private fun restartComposeDispatch() {
        // Both marks are private fields reached by reflection; a renamed field makes
        // getDeclaredField throw and fails every test.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (mark in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(mark).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }
}
