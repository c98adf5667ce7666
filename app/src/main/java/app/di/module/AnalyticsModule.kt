/*
 * Supplies Hilt with analytics loggers. Three unscoped providers each wrap one backend as an
 * EventLogger: a context-based logger, Firebase Analytics or Mixpanel. A singleton AdLoadingConfig
 * is built once from the Set of EventLogger that the graph injects.
 */
package app.di.module

import android.content.Context
import com.mixpanel.android.mpmetrics.MPConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.util.MPLog
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import app.analytics.providers.ContextProvider
import app.analytics.providers.FirebaseAnalyticsProvider
import app.analytics.providers.MixpanelProvider
import analytics.AdLoadingConfig
import analytics.EventLogger

@Module
object AnalyticsModule {
    @JvmField
    val instance = this

    /**
     * Unscoped, so every injection creates a new ContextProvider.
     */
    @Provides
    fun provideEventLogger(@ApplicationContext context: Context): EventLogger {
        return ContextProvider(context)
    }

    @Provides
    @Singleton
    fun provideCompositeEventLogger(eventLoggers: Set<@JvmSuppressWildcards EventLogger>): AdLoadingConfig {
        return AdLoadingConfig(eventLoggers)
    }

    @Provides
    fun provideFirebaseEventLogger(@ApplicationContext context: Context): EventLogger {
        // getInstance returns one shared FirebaseAnalytics per process, so each new provider wraps
        // the same object.
        val fa = FirebaseAnalytics.getInstance(context)
        return FirebaseAnalyticsProvider(fa)
    }

    @Provides
    fun provideMixpanelEventLogger(@ApplicationContext context: Context): EventLogger {
        // One Mixpanel instance per token and application context
        val mixpanel = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false)
        return MixpanelProvider(mixpanel.apply {
            // Turn Mixpanel logging off
            MPConfig.DEBUG = false
            MPLog.setLevel(MPLog.NONE)
        })
    }
}
