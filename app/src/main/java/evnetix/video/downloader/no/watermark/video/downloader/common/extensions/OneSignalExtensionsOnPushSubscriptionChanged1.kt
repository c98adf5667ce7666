/*
 * Implements OneSignal's push subscription observer, so an instance can be registered to receive a
 * PushSubscriptionChangedState whenever the device's push subscription changes.
 */
package evnetix.video.downloader.no.watermark.video.downloader.common.extensions

import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import com.onesignal.user.subscriptions.PushSubscriptionChangedState

class OneSignalExtensionsOnPushSubscriptionChanged1 : IPushSubscriptionObserver {
    override fun onPushSubscriptionChange(state: PushSubscriptionChangedState) {
        throw NullPointerException()
    }
}
