/*
 * Sets up the process at startup. Once Hilt has injected the repositories and the activity
 * counter, it feeds that counter both per-activity callbacks and process lifecycle events. It then
 * stores the analytics instance id and the device id in preferences, starts remote config and
 * initializes push messaging. The class also serves as a coroutine scope on the IO dispatcher
 * bound to scopeJob.
 */
package evnetix.video.downloader.no.watermark.video.downloader

import app.di2.BaseApplication
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import dagger.hilt.android.HiltAndroidApp
import device.DeviceIdProvider
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import lifecycle.ActivityCounter
import preferences.PreferencesRepository
import remoteconfig.RemoteConfigRepository

@HiltAndroidApp
class App : BaseApplication(), CoroutineScope, LifecycleEventObserver {

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var  activityCounter: ActivityCounter

    /**
     * Parent of every coroutine launched from this scope, so cancelling it cancels them all.
     */
    val scopeJob = Job()
    override val coroutineContext: CoroutineContext
        get() = scopeJob + Dispatchers.IO

    /**
     * Receives process-wide events from ProcessLifecycleOwner and forwards them to the counter.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        activityCounter.onLifecycleEvent(event)
    }

    override fun onCreate() {
        // Must run first, since Hilt injects the lateinit fields here and reading them earlier
        // would throw.
        super.onCreate()
        registerActivityLifecycleCallbacks(activityCounter)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The id arrives asynchronously and is stored only on success; a failed task stores
        // nothing.
        firebaseAnalytics.appInstanceId.addOnSuccessListener { appInstanceId ->
            preferencesRepository.updateAppInstanceId(appInstanceId)
        }
        // Applies the XML defaults, then fetches and activates the remote config
        remoteConfigRepository.fetchAndActivate()
        // Invoked at once if the config has already been fetched
        remoteConfigRepository.setOnConfigFetchedListener { }
        val id = DeviceIdProvider.getDeviceId(this)
        preferencesRepository.updateDeviceId(id)
        // Set before initialization so the SDK logs nothing from startup on.
        OneSignal.Debug.logLevel = LogLevel.NONE;

        // OneSignal Initialization
        OneSignal.initWithContext(this, "ONESIGNAL_APP_ID")

    }
}
