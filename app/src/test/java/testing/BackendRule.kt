package testing

import org.junit.rules.ExternalResource
import stubs.BackendStub

/** Runs the backend stand-in (pageSize explore items a page) on 127.0.0.1 for each test and points the app's setting at it. */
class BackendRule(private val pageSize: Int = 10) : ExternalResource() {
    lateinit var backend: BackendStub

    override fun before() {
        backend = BackendStub.start(emptyList(), pageSize)
        System.setProperty(BackendStub.URL_SETTING, backend.url())
    }

    override fun after() {
        // Compose's UI dispatcher outlives the test: a dispatch it posted and Robolectric's reset
        // drops would stall the screens of every later test, so the main looper runs it first.
        start.settle()
        backend.close()
        System.clearProperty(BackendStub.URL_SETTING)
    }
}
