/*
 * Loads a rewarded ad on each request and shows it as soon as it loads. The reward is logged
 * through the composite analytics logger before onRewarded runs; a load failure runs
 * onRewardedFailed instead.
 */
package ads

import analytics.AdLoadingConfig
import analytics.AnalyticsEvent
import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import preferences.PreferencesRepository

/** Loads and shows a rewarded ad; an earned reward is logged. */
class RewardedAdManager(private val preferencesRepository: PreferencesRepository, val stateListener: AdLoadingConfig) {
    /**
     * Nothing is cached: every call makes a fresh load. onRewarded runs only if the user earns the
     * reward, so closing the ad early calls neither callback.
     */
    fun showRewardedAd(activity: Activity, onRewarded: () -> Unit, onRewardedFailed: () -> Unit) {
        RewardedAd.load(activity, AD_UNIT_ID, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                ad.show(activity, OnUserEarnedRewardListener {
                    // The event is logged before onRewarded runs, so it is recorded even if the
                    // callback throws.
                    stateListener.logEvent(AnalyticsEvent.REWARDED_AD_REWARDED, null)
                    onRewarded()
                })
            }

            // A failed load never reaches show, so only this callback runs.
            override fun onAdFailedToLoad(error: LoadAdError) = onRewardedFailed()
        })
    }

    private companion object {
        const val AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"
    }
}
