/*
 * Asks OneSignal to prompt for notification permission; false disables the fallback to system
 * settings.
 */
package app.home

import com.onesignal.OneSignal

suspend fun HomeScreenViewModel.requestNotificationPermission() {
    OneSignal.Notifications.requestPermission(false)
}
