// Stand-in for the Google Mobile Ads SDK's rewarded ads (see ../Ads.kt): no ad is ever filled.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

interface RewardItem {
    val amount: Int
    val type: String
}

abstract class RewardedAd {
    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        /** Asks for an ad; the answer comes on the main thread: no fill. */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            // Always fails with no fill and sends no request, whereas the SDK asks its ad server
            // and may load an ad.
            Handler(Looper.getMainLooper()).post {
                callback.onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
            }
        }
    }
}
