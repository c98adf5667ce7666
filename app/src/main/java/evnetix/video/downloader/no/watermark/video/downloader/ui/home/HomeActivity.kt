package evnetix.video.downloader.no.watermark.video.downloader.ui.home

import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.ads.RewardedAdManager
import app.home.HomeScreenComposable
import app.home.HomeScreenViewModel
import app.home.InjectableActivity
import app.receivers.DownloadCompletedReceiver
import app.receivers.ShareReceiver
import app.review.ReviewService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class HomeActivity : InjectableActivity() {
    val viewModel: HomeScreenViewModel by viewModels()

    @Inject
    lateinit var injectedService: ReviewService

    @Inject
    lateinit var shareReceiver: ShareReceiver

    @Inject
    lateinit var downloadCompletedReceiver: DownloadCompletedReceiver

    @Inject
    lateinit var appSettings: RewardedAdManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 added the flags overload. The download provider, a package of its own, sends the
        // completion, so this receiver is RECEIVER_EXPORTED; older versions use the plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                downloadCompletedReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                downloadCompletedReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }

        // Same version split as the download receiver; only the app sends this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(shareReceiver, IntentFilter(SHARE_VIDEO), RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(shareReceiver, IntentFilter(SHARE_VIDEO))
        }

        enableEdgeToEdge()

        setContent {
            HomeScreenComposable(this@HomeActivity).invoke(currentComposer, 0)
        }
    }


    /**
     * Both receivers registered in onCreate must be unregistered here. Unregistering one that was
     * never registered throws IllegalArgumentException.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadCompletedReceiver)
        unregisterReceiver(shareReceiver)
        EventBus.getDefault().unregister(this)
    }

    // The names the event handler reads the injected services under.
    val adManager get() = appSettings
    val reviewManager get() = injectedService

    override fun onPause() {
        super.onPause()
        // Queued action events are dropped on every pause rather than kept until resume.
        viewModel.actionEvents.resetReplayCache()
    }

    companion object {
        /** The broadcast the share chooser sends back to the share receiver. */
        const val SHARE_VIDEO = "evnetix.downloader.no.watermark.video.downloader.share.SHARE_VIDEO"

        @JvmField
        val stableFlag = 0
    }
}
