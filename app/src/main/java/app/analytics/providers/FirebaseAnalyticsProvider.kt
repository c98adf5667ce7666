package app.analytics.providers

import analytics.AnalyticsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/**
 * Analytics logger built from an injected FirebaseAnalytics instance, which is a constructor
 * parameter only.
 */
class FirebaseAnalyticsProvider @Inject constructor(firebaseAnalytics: FirebaseAnalytics) : AnalyticsLogger
