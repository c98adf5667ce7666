/*
 * Names the ads package's rewarded ad manager within xa.
 */
package xa

typealias RewardedAdManager = ads.RewardedAdManager
