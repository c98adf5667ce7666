/*
 * Test helpers that reach the running App's DI-made objects by casting the application context and
 * its singleton component; returningUser commits its two flags synchronously, so a screen started
 * right after already reads them.
 */
package testing

import app.di2.SingletonComponentImpl
import evnetix.video.downloader.no.watermark.video.downloader.App
import history.DownloadHistoryRepository
import preferences.PreferencesRepositoryImpl
import start.appContext

/** The app's preferences, as its DI made them. */
fun preferences() = (appContext() as App).preferencesRepository as PreferencesRepositoryImpl

/** The app's download history repository, as its DI made it. */
fun downloadHistory() = ((appContext() as App).get() as SingletonComponentImpl).downloadHistoryRepository.get() as DownloadHistoryRepository

/** Stores what a returning user has: the onboarding done and the sensitive content agreed. */
fun returningUser() {
    preferences().editor().putBoolean("onboardCompleted", true).putBoolean("sensitiveContentAgreed", true).commit()
}
