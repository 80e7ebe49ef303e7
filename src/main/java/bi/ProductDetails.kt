/*
 * Suspends until a subscription details query answers. The queued call, its timeout runnable i0_2
 * and the fallback below all reach the same listener, and the isActive check lets only the first
 * of them resume.
 */
package bi

import androidx.fragment.app.v_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import q3.a_2
import q3.b_2
import q3.d_2
import q3.g_2
import q3.i0_2
import q3.t_2
import sh.c_2

class ProductDetailsResult(val billingResult: g_2, val productDetailsList: List<c_2>?)

// Queries the details of the given subscription products; they come back beside the result.
suspend fun fetchProductDetails(
    client: v_2,
    productIds: List<String>?,
): ProductDetailsResult = suspendCancellableCoroutine { continuation ->
    val listener = object : b_2 {
        override fun a(result: g_2) = a(result, null)

        override fun a(result: g_2, items: List<*>?) {
            @Suppress("UNCHECKED_CAST")
            if (continuation.isActive) continuation.resume(ProductDetailsResult(result, items as List<c_2>?))
        }
    }
    val billingClientImpl = client as d_2
    if (billingClientImpl.d1(
            t_2(billingClientImpl, a_2("subs", productIds), listener, 1),
            30000L,
            i0_2(listener, 0),
            billingClientImpl.Z0(),
        ) == null
    ) {
        // A null from d1 means no call was queued, so the listener is answered here with b1()'s
        // result; otherwise the coroutine would never resume.
        listener.a(billingClientImpl.b1())
    }
}
