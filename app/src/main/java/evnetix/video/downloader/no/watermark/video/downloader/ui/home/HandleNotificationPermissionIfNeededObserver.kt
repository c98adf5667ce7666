package evnetix.video.downloader.no.watermark.video.downloader.ui.home

import com.onesignal.notifications.IPermissionObserver

/**
 * Implements the OneSignal permission callback, but ignores both grants and revocations.
 */
class HandleNotificationPermissionIfNeededObserver : IPermissionObserver {
    override fun onNotificationPermissionChange(granted: Boolean) {
        // Permission changes need no handling here.
    }
}
