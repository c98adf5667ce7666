// Stand-ins for Google Mobile Ads SDK internals (play-services-ads, not served here) that the app's
// copies of its code name in this package: a load's callback and the request configuration.
package ads

import app.ads.internal.AdResponse

fun interface AdCallback {
    fun onResult(response: AdResponse?)
}

/** The request configuration: child-directed and under-age tags (-1: unspecified). */
class AdSettings(val tagForChildDirectedTreatment: Int, val tagForUnderAgeOfConsent: Int)

class AdSettingsBuilder {
    @JvmField var tagForChildDirectedTreatment = -1
    @JvmField var tagForUnderAgeOfConsent = -1
}
