/*
 * Stores the given instance id in app preferences, or an empty string when it is null.
 */
package app.di2

import evnetix.video.downloader.no.watermark.video.downloader.App

class SaveAppInstanceId(private val app: App, private val appInstanceId: String?) {
    fun invoke() {
        app.preferencesRepository.appInstanceId = appInstanceId.orEmpty()
    }
}
