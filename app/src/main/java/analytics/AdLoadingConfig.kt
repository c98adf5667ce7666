/*
 * Forwards each event and its parameters unchanged to every logger in the set, in the set's
 * iteration order; an empty set drops every event.
 */
package analytics

import android.os.Bundle

/** The composite logger: every event goes to each backend. */
class AdLoadingConfig(private val loggers: Set<AnalyticsLogger>) : AnalyticsLogger {
    override fun logEvent(event: AnalyticsEvent, params: Bundle?) {
        // A throwing logger ends the loop, so later loggers miss that event.
        loggers.forEach { it.logEvent(event, params) }
    }

    // The names the pager and the reward listener call logEvent under.
    fun log(event: AnalyticsEvent, params: Bundle?) = logEvent(event, params)
    fun onStateChanged(event: AnalyticsEvent, params: Bundle?) = logEvent(event, params)
}

/**
 * Another name for the same class.
 */
typealias EventLoggerManager = AdLoadingConfig
