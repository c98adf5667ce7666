package app.home

import com.onesignal.OneSignal

suspend fun requestNotificationPermission() {
    // Suspends until the user answers; false turns off the settings fallback.
    OneSignal.getNotifications().requestPermission(false)
}
