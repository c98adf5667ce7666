/*
 * The fixed set of events logged; AdLoadingState is another name for this enum.
 */
package analytics

/** The analytics events the app logs; the name is what the backends receive. */
enum class AnalyticsEvent {
    ONBOARDING_STARTED,
    ONBOARDING_1_SHOWED,
    ONBOARDING_2_SHOWED,
    ONBOARDING_3_SHOWED,
    HELP_US_GROW_SHOWED,
    REWARDED_AD_REWARDED,
}

typealias AdLoadingState = AnalyticsEvent
