package billing

import kotlinx.serialization.Serializable

/** How often a subscription renews. */
@Serializable
enum class SubscriptionPeriod { WEEK, MONTH, YEAR }
