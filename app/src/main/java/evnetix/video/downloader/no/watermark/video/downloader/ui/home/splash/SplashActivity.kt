/*
 * Shows the Compose splash screen, unless a launcher start finds more than one activity counted,
 * in which case the activity closes at once. When maintenance or a forced update expires,
 * finishAffinity closes this task's activities. MessageEvents from EventBus reach SplashViewModel
 * only while the activity is started, because registration happens in onStart and removal in
 * onStop.
 */
package evnetix.video.downloader.no.watermark.video.downloader.ui.home.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.counter.ActivityCounter
import app.events.MessageEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch
import ui.splash.BaseComposeActivity
import ui.splash.ObserveDestination
import ui.splash.SplashViewModel

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : BaseComposeActivity() {

    @Inject
    lateinit var activityCounter: ActivityCounter

    val viewModel: SplashViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val action = intent.action
        // For example, count 1 with ACTION_MAIN shows the splash, while count 2 with ACTION_MAIN
        // finishes the activity.
        val count = activityCounter.count
        // A launcher start while other activities are already open does not show the splash again
        if (Intent.ACTION_MAIN == action && count > 1) {
            finish()
            // Returning here keeps setContent and the destination observer from running on an
            // activity that is already finishing.
            return
        }
        setContent {
            SplashScreen(isUpdateRequired = viewModel.state.value.requireForceUpdate,
                onMaintenanceExpired = {
                    finishAffinity()
                },
                onForceUpdateExpired = {
                    finishAffinity()
                })
        }
        // Opens home or the onboarding once the view model has restored the session.
        lifecycleScope.launch { ObserveDestination(this@SplashActivity).invoke() }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because the subscription is sticky, the last MessageEvent posted before registration is
     * delivered as soon as onStart registers. ThreadMode.MAIN runs this method on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent) {
        viewModel.onMessageEvent(event)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
