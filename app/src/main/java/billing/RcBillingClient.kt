package billing

/** The RevenueCat billing client of the app. */
class RcBillingClient
