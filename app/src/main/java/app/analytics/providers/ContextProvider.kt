package app.analytics.providers

import analytics.AnalyticsLogger
import android.content.Context
import javax.inject.Inject

/**
 * Analytics logger built from an injected Context; the Context is a constructor parameter only,
 * not a stored property.
 */
class ContextProvider @Inject constructor(context: Context) : AnalyticsLogger
