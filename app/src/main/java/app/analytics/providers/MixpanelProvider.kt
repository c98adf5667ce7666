/*
 * Tracks each analytics event in Mixpanel under its name, copying the optional Bundle parameters
 * into JSON properties.
 */
package app.analytics.providers

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import android.os.Bundle
import org.json.JSONObject
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

/**
 * Analytics logger over an injected MixpanelAPI instance.
 */
class MixpanelProvider @Inject constructor(private val mixpanelAPI: MixpanelAPI) : AnalyticsLogger {
    override fun logEvent(event: AnalyticsEvent, params: Bundle?) {
        val properties = JSONObject()
        // A null bundle leaves the properties empty, and the event is still tracked.
        params?.keySet()?.forEach { properties.put(it, params.get(it)) }
        mixpanelAPI.track(event.name, properties)
    }
}
