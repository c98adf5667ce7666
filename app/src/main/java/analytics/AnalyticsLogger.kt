/*
 * The contract each analytics backend implements; params may be null.
 */
package analytics

import android.os.Bundle

/** One analytics backend. */
interface AnalyticsLogger {
    fun logEvent(event: AnalyticsEvent, params: Bundle?)
}

typealias EventLogger = AnalyticsLogger
