/*
 * Adapts b_2 callbacks to suspended coroutines, so callers can await billing setup and purchase
 * queries.
 */
package bi

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import q3.b_2
import q3.g_2

// Resumes true once the billing setup finishes with code 0, false on any other code.
class BillingConnectionListener(
    private val continuation: CancellableContinuation<Boolean>,
) : b_2 {
    override fun a(result: g_2) {
        // isActive is false once the continuation is resumed or cancelled, so a late or repeated
        // answer cannot resume it twice, which would throw.
        if (continuation.isActive) continuation.resume(result.a == 0)
    }
}

// Resumes the purchases on code 0, null on any other code.
class PurchasesListener(
    private val continuation: CancellableContinuation<List<Purchase>?>,
) : b_2 {
    /**
     * With no items given, even code 0 resumes with null.
     */
    override fun a(result: g_2) = a(result, null)

    override fun a(result: g_2, items: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        if (continuation.isActive) continuation.resume(if (result.a == 0) items as List<Purchase>? else null)
    }
}
