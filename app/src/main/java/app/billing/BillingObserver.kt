/*
 * Ties a Play Billing client to a lifecycle owner. onCreate builds the client and connects, but
 * only when the owner is an Activity; onDestroy cancels pending retries and closes the client. A
 * lost connection goes through retryRunnable into reconnectWithBackoff, which keeps calling
 * startConnection with a delay that grows by one second per attempt, until the count passes ten
 * and the client is dropped. Each purchase update that is not pending is checked against an RSA
 * signature over its original JSON. Verified purchases are acknowledged if needed and then passed
 * to acknowledgePurchase. Every client call is skipped while billingClient is null.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

class BillingObserver(coroutineScope: LifecycleCoroutineScope) : DefaultLifecycleObserver, PurchasesUpdatedListener {
    /**
     * Null before onCreate, for non-Activity owners, after onDestroy and after retries run out;
     * each method checks it before use.
     */
    var billingClient: BillingClient? = null
    /**
     * Grows by one per reconnect attempt and goes back to zero only when retrying is abandoned; a
     * successful setup leaves it unchanged.
     */
    var retryCount = 0
    /**
     * Holds the delayed reconnect callbacks on the main thread; onDestroy and the give-up branch
     * clear them all, so none fire after the client is released.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Passed to every startConnection call: setup results are ignored, and only a disconnect
     * triggers another attempt.
     */
    val retryRunnable: BillingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
        }

        override fun onBillingServiceDisconnected() {
            reconnectWithBackoff()
        }
    }

    /**
     * Consumes the purchase through consumeAsync, using its token and ignoring the result; does
     * nothing on the network when the client is null.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        val purchaseToken = purchase.purchaseToken
        // A missing token throws IllegalArgumentException before the client is touched.
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()

        val client = this.billingClient
        if (client != null) {
            client.consumeAsync(params) { _, _ -> }
        }
    }

    /**
     * Example: with retryCount at 0, it becomes 1, connects now and schedules another connect in
     * 1000 ms. Counts 0 through 10 all pass the check, so the last delay is 11000 ms, and the next
     * call takes the give-up path.
     */
    fun reconnectWithBackoff() {
        val MAX_RETRIES = 10
        if (this.retryCount <= MAX_RETRIES) {
            this.retryCount++
            handler.postDelayed({ startConnection() }, retryCount * 1000L)
            startConnection()
            return
        }

        // The give-up path mirrors onDestroy and resets the counter; with the client null, any
        // later startConnection does nothing.
        handler.removeCallbacksAndMessages(null)
        val client = billingClient
        if (client != null) {
            client.endConnection()
        }
        billingClient = null
        retryCount = 0
    }

    /**
     * Reuses retryRunnable, so every connection attempt reports disconnects back into the backoff
     * loop.
     */
    fun startConnection() {
        val client = this.billingClient
        if (client != null) {
            client.startConnection(retryRunnable)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Owners that are not Activities get no client, which turns every other method into a
        // no-op.
        if (owner is Activity) {
            val context: Context = owner

            val builder = BillingClient.newBuilder(context)
            val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
            // Pending one-time purchases are allowed, so updates can arrive in the PENDING state;
            // onPurchasesUpdated skips those.
            pendingPurchasesParams.enableOneTimeProducts()
            builder.enablePendingPurchases(pendingPurchasesParams.build())
            builder.setListener(this)
            this.billingClient = builder.build()
            startConnection()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacksAndMessages(null)
        val client = billingClient
        if (client != null) {
            client.endConnection()
        }
        billingClient = null
    }

    /**
     * The BillingResult is ignored, and a null list does nothing. When data is missing or a check
     * fails for a purchase, the failure is logged and that purchase is skipped, except for the key
     * errors rethrown below.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
                    val original = purchase.originalJson

                    if (TextUtils.isEmpty(original) || TextUtils.isEmpty(BASE64_ENCODED_KEY)) {
                        val msg = "Purchase verification failed: missing data."
                        Log.w("IABUtil/Security", msg)
                    } else {
                        val signature = purchase.signature

                        if (TextUtils.isEmpty(signature)) {
                            val msg = "Purchase verification failed: missing data."
                            Log.w("IABUtil/Security", msg)
                        } else {
                            val publicKeyGenerateKey: PublicKey
                            try {
                                // The key is decoded and parsed again for each purchase. An
                                // unavailable RSA factory is wrapped in a RuntimeException, and a
                                // bad key spec is rethrown as an IOException out of the listener.
                                val bytes = Base64.decode(BASE64_ENCODED_KEY, 0)
                                val keyFactory = KeyFactory.getInstance("RSA")
                                publicKeyGenerateKey = keyFactory.generatePublic(X509EncodedKeySpec(bytes))
                            } catch (e: NoSuchAlgorithmException) {
                                throw RuntimeException(e)
                            } catch (e2: InvalidKeySpecException) {
                                val str = "Invalid key specification: $e2"
                                Log.w("IABUtil/Security", str)
                                throw IOException(str)
                            }
                            val signatureBytes: ByteArray
                            try {
                                // A malformed Base64 signature is logged, and the loop moves on to
                                // the next purchase.
                                signatureBytes = Base64.decode(signature, 0)
                            } catch (e6: IllegalArgumentException) {
                                Log.w("IABUtil/Security", "Base64 decoding failed.")
                                continue
                            }
                            try {
                                // Verifies the signature over the original JSON bytes in the
                                // platform's default charset.
                                val signatureObj = Signature.getInstance("SHA1withRSA")
                                signatureObj.initVerify(publicKeyGenerateKey)
                                signatureObj.update(original.toByteArray(Charset.defaultCharset()))
                                if (signatureObj.verify(signatureBytes)) {
                                    // Only purchases whose signature verifies reach this point;
                                    // acknowledgement is sent just when the purchase is not yet
                                    // acknowledged.
                                    val acknowledged = purchase.isAcknowledged
                                    if (!acknowledged) {
                                        val purchaseToken = purchase.purchaseToken
                                        if (purchaseToken == null) {
                                            throw IllegalArgumentException("Purchase token must be set")
                                        }
                                        val params = AcknowledgePurchaseParams.newBuilder()
                                            .setPurchaseToken(purchaseToken)
                                            .build()
                                        val client = this.billingClient

                                        if (client != null) {
                                            client.acknowledgePurchase(params) { }
                                        }
                                    }
                                    // Runs for every verified purchase, whether or not it was
                                    // already acknowledged.
                                    acknowledgePurchase(purchase)
                                } else {
                                    Log.w("IABUtil/Security", "Signature verification failed.")
                                }
                            } catch (e3: NoSuchAlgorithmException) {
                                throw RuntimeException(e3)
                            } catch (e4: InvalidKeyException) {
                                Log.w("IABUtil/Security", "Invalid key specification.")
                            } catch (e5: SignatureException) {
                                Log.w("IABUtil/Security", "Signature exception.")
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Base64-encoded RSA public key used to verify purchase signatures
        private const val BASE64_ENCODED_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY"
    }
}
