/*
 * Forwards each analytics event to Firebase Analytics under the event's name, passing the
 * parameter Bundle through unchanged, null included.
 */
package app.analytics.providers

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/**
 * Analytics logger over an injected FirebaseAnalytics instance.
 */
class FirebaseAnalyticsProvider @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsLogger {
    override fun logEvent(event: AnalyticsEvent, params: Bundle?) = firebaseAnalytics.logEvent(event.name, params)
}
