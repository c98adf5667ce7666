package app.di.module

import mixpanel.MixpanelClient
import mixpanel.MixpanelConfigBuilder
import mixpanel.MixpanelMetaData
import logging.MixpanelLog
import support.TableObserver
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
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
        val fa = FirebaseAnalytics.getInstance(context)
        return FirebaseAnalyticsProvider(fa)
    }

    @Provides
    fun provideMixpanelEventLogger(@ApplicationContext context: Context): EventLogger {
        val builder = MixpanelConfigBuilder()
        builder.name = null
        val options = TableObserver(builder)
        // One Mixpanel instance per token and application context
        val mixpanel = synchronized(MixpanelClient.instances) {
            val applicationContext = context.applicationContext
            // The referral preferences are loaded only once and then shared by every instance.
            if (MixpanelClient.referrerPrefs == null) {
                MixpanelClient.referrerPrefs = MixpanelClient.prefsLoader.loadPreferences(
                    context,
                    "com.mixpanel.android.mpmetrics.ReferralInfo",
                    null
                )
            }
            // Instances are cached per token, then per application context, in nested maps.
            var instancesByContext = MixpanelClient.instances["YOUR_MIXPANEL_TOKEN"]
            if (instancesByContext == null) {
                instancesByContext = HashMap()
                MixpanelClient.instances["YOUR_MIXPANEL_TOKEN"] = instancesByContext
            }
            var instance = instancesByContext[applicationContext]
            if (instance == null) {
                // Some contexts report null here, so both values are typed as nullable.
                val packageManager: PackageManager? = applicationContext.packageManager
                val packageName: String? = applicationContext.packageName
                if (packageManager != null && packageName != null) {
                    // Without INTERNET permission no instance is created or cached, and instance
                    // stays null.
                    if (packageManager.checkPermission("android.permission.INTERNET", packageName)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        MixpanelLog.warn(
                            "MixpanelAPI.ConfigurationChecker",
                            "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!"
                        )
                        // The manifest hint is printed only when INFO is loggable.
                        if (MixpanelLog.isLoggable(Log.INFO)) {
                            Log.i(
                                "MixpanelAPI.ConfigurationChecker",
                                "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />"
                            )
                        }
                    } else {
                        val referrerPrefs = MixpanelClient.referrerPrefs
                        val appContext = context.applicationContext
                        val appPackageName = appContext.packageName
                        // An app with no manifest meta-data gets a null Bundle, so an empty one is
                        // used in its place.
                        val config = try {
                            val metaData = appContext.packageManager
                                .getApplicationInfo(appPackageName, PackageManager.GET_META_DATA).metaData
                            MixpanelMetaData(metaData ?: Bundle())
                        } catch (e: PackageManager.NameNotFoundException) {
                            // A missing package is rethrown as an unchecked error that includes
                            // the package name.
                            throw RuntimeException("Can't configure Mixpanel with package name $appPackageName", e)
                        }
                        instance = MixpanelClient(applicationContext, referrerPrefs, config, options)
                        MixpanelClient.onInstanceCreated(context, instance)
                        // Only a fully created instance is cached, so later calls with the same
                        // application context reuse it.
                        instancesByContext[applicationContext] = instance
                    }
                } else {
                    MixpanelLog.warn(
                        "MixpanelAPI.ConfigurationChecker",
                        "Can't check configuration when using a Context with null packageManager or packageName"
                    )
                }
            }
            // Called on every request, including when the instance comes from the cache.
            MixpanelClient.onInstanceRequested(context)
            instance
        }
        // A null instance from the block above throws NullPointerException here.
        return MixpanelProvider(mixpanel!!.apply {
            // Turn Mixpanel logging off
            MixpanelMetaData.debug = false
            MixpanelLog.level = Int.MAX_VALUE
        })
    }
}
