/*
 * Defers one of two static calls until the runnable runs, holding five untyped arguments until
 * then.
 */
package app.tasks

import billing.BillingSetupResult
import com.facebook.internal.security.OidcSecurityUtil
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback
import java.io.Serializable
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

// Runs one of two deferred calls, chosen by kind, with the captured arguments.
class RunnableTask(
    val first: Serializable?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 casts the five values to a URL, a shared ref, a string, a lock and its
            // condition. Every other kind, not only 1, takes the billing branch with its own
            // casts, and a wrong type throws ClassCastException.
            0 -> OidcSecurityUtil.a(
                first as URL,
                second as Ref.ObjectRef<*>,
                third as String,
                fourth as ReentrantLock,
                fifth as Condition,
            )
            else -> `PurchasesOrchestrator$Companion$canMakePayments$2$1`.a(
                first as AtomicBoolean,
                second as com.android.billingclient.api.a_2,
                third as Callback<*>,
                fourth as BillingSetupResult,
                fifth as List<*>,
            )
        }
    }
}
