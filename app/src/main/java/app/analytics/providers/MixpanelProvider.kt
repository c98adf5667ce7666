package app.analytics.providers

import analytics.AnalyticsLogger
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

/**
 * Analytics logger built from an injected MixpanelAPI instance, which is a constructor parameter
 * only.
 */
class MixpanelProvider @Inject constructor(mixpanelAPI: MixpanelAPI) : AnalyticsLogger
