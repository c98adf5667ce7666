// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, whose API
// module is not served here): the calls the app makes, with an ad server that has no ad to give.
// Every load ends in onAdFailedToLoad with "No fill" (code 3), as the real SDK does then.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        /**
         * Builds an empty request; unlike the SDK's builder, this one has no setters for keywords,
         * extras or a content URL.
         */
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

/** Tells the loader how a load ended. */
abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) = Unit
    open fun onAdFailedToLoad(error: LoadAdError) = Unit
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(reward: com.google.android.gms.ads.rewarded.RewardItem)
}


/** Hears how an ad load ended. */
abstract class AdListener {
    open fun onAdLoaded() = Unit
    open fun onAdFailedToLoad(error: LoadAdError) = Unit
}

/** The ad formats the SDK's singleton names. */
enum class AdFormat { INTERSTITIAL, REWARDED, APP_OPEN_AD }
