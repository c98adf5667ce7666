// Stand-in for the Google Mobile Ads SDK's client log (play-services-ads, not served here).
package util

import android.util.Log

object LogUtil {
    @JvmStatic
    fun i(message: String, error: Throwable?) {
        Log.i("Ads", message, error)
    }
}
