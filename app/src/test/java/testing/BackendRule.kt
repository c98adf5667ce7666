package testing

import org.junit.rules.ExternalResource
import stubs.BackendStub

/** Runs the backend stand-in on 127.0.0.1 for each test and points the app's setting at it. */
class BackendRule : ExternalResource() {
    lateinit var backend: BackendStub

    override fun before() {
        backend = BackendStub.start(emptyList(), 10)
        System.setProperty(BackendStub.URL_SETTING, backend.url())
    }

    override fun after() {
        backend.close()
        System.clearProperty(BackendStub.URL_SETTING)
    }
}
