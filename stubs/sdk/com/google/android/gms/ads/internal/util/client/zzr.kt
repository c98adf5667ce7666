// Stand-in for the Google Mobile Ads SDK's failure to load a creator from its dynamite module
// (play-services-ads, not served here).
package com.google.android.gms.ads.internal.util.client

class zzr(cause: Throwable?) : Exception(cause)
