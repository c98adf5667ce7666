/*
 * Hosts the Compose onboarding flow and ties the injected BillingObserver to the activity
 * lifecycle. It also counts a session on resume once the Play Store has been opened.
 */
package evnetix.video.downloader.no.watermark.video.downloader.ui.onboard

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.billing.BillingObserver
import app.billing.ScopeHolder
import app.onboard.InjectableActivity
import app.onboard.OnboardController
import app.onboard.OnboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardActivity : InjectableActivity() {

    val viewModel: OnboardViewModel by viewModels()

    @Inject
    lateinit var subscriptionManager: ScopeHolder

    @Inject
    lateinit var billingHelper: BillingObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering it as a lifecycle observer gives it this activity's lifecycle callbacks from
        // this point on.
        lifecycle.addObserver(billingHelper)
        enableEdgeToEdge()
        setContent {
            OnboardCompose()
        }
    }

    /** Set by OnboardEventsCollector once the Play Store opens; the resume on return counts the session. */
    var googlePlayOpened = false

    override fun onResume() {
        super.onResume()
        // The flag is not cleared here, so every later resume also adds a session.
        if (googlePlayOpened)
            viewModel.incrementSessionCount()
    }

    /** Moves the onboarding pager on, once its page is shown. */
    fun onboardController(): OnboardController = onboardController

    private val onboardController = OnboardController(this)

    companion object {
        // JvmField exposes INITIAL_COUNT to Java as a plain static field.
        @JvmField
        val INITIAL_COUNT = 0
    }
}
