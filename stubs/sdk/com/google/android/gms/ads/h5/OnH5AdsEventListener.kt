// Stand-in for the Google Mobile Ads SDK's H5 ads event listener (play-services-ads, not served here).
package com.google.android.gms.ads.h5

fun interface OnH5AdsEventListener {
    fun onH5AdsEvent(event: String)
}
