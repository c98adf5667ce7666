package app.analytics.providers

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import android.content.Context
import javax.inject.Inject

/**
 * Analytics logger built from an injected Context: the Facebook App Events logger.
 */
class ContextProvider @Inject constructor(context: Context) : AnalyticsLogger {
    private val logger = AppEventsLogger.newLogger(context)

    override fun logEvent(event: AnalyticsEvent, params: Bundle?) = logger.logEvent(event.name, params)
}
