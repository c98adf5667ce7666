package app.ads

/**
 * Exposes the ads package's rewarded-ad manager under this package's name.
 */
typealias RewardedAdManager = ads.RewardedAdManager
