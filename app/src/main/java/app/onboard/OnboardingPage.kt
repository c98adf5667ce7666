/*
 * The base type of onboarding pages; the companion exposes three fixed pages.
 */
package app.onboard

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/** One onboarding page: its animation (a raw Lottie file), title and text. */
abstract class OnboardingPage(@RawRes val animation: Int, @StringRes val title: Int, @StringRes val text: Int) {
    companion object {
        /**
         * Each getter returns the page object's single INSTANCE, so identity comparisons hold.
         */
        val FirstOnboardingPage: OnboardingPage get() = app.onboard.FirstOnboardingPage.INSTANCE
        val SecondOnboardingPage: OnboardingPage get() = app.onboard.SecondOnboardingPage.INSTANCE
        val HelpUsGrowPage: OnboardingPage get() = app.onboard.HelpUsGrowPage.INSTANCE
    }
}

/**
 * Two more names for the same type.
 */
typealias OnboardingPageItem = OnboardingPage
typealias OnboardStep = OnboardingPage
