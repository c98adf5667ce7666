/*
 * Serializable product data for a landing screen, with checks for the optional trial and intro
 * fields and a numeric form of the display price.
 */
package evnetix.video.downloader.no.watermark.video.downloader.billing

import android.util.Log
import billing.SubscriptionPeriod
import kotlinx.serialization.Serializable

@Serializable
data class LandingProduct(
    val productId: String,
    val introPhasePrice: String? = null,
    val price: String,
    val amountMicrosPrice: Long,
    val isSubscription: Boolean,
    val trialPeriod: Int? = null,
    val subscriptionPeriod: SubscriptionPeriod?,
    val currency: String,
    val currencySymbol: String?
) {
    /**
     * Only a null check, so a trial period of 0 still counts as a trial.
     */
    fun hasFreeTrial(): Boolean = trialPeriod != null

    fun hasIntroPhase(): Boolean = introPhasePrice != null


    fun getFormatOneTimeProductPrice(): Double{
        val regex = "[^\\d,|\\d.]".toRegex()
        return try {
            // All separators are dropped, so "$1,299.00" gives 129900.0.
            price.replace(regex, "").replace(",", "").replace(".", "").toDouble()
        }catch (e :Exception){
            // Unparsable input, such as an empty price, is logged and yields 0.0.
            Log.e("App", e.message.orEmpty())
            0.0
        }

    }
}
