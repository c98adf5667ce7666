/*
 * Declares a serializable sealed navigation route whose only destination is the onboarding object.
 */
package evnetix.video.downloader.no.watermark.video.downloader.navigation.screens

import kotlinx.serialization.Serializable

@Serializable
sealed class OnboardScreens {
    @Serializable
    data object Onboard : OnboardScreens()
}
