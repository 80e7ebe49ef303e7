/*
 * Turns callback-based billing calls into suspending functions that return product details, owned
 * purchases paired with their details, or subscription details. Each request walks a fixed chain
 * of checks on the client and its input, answering its listener at once with a result from y on
 * the first that fails; otherwise d1 receives the request with 30000L and a second callback, and a
 * null return from d1 is answered with b1(). getPurchases and getSubscriptions call
 * startConnection first.
 */
package bi

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.text.TextUtils
import androidx.fragment.app.v_2
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.suspendCancellableCoroutine
import q3.a_2
import q3.b_2
import q3.d0_2
import q3.d_2
import q3.g_2
import q3.i0_2
import q3.q_2
import q3.t_2
import q3.x_2
import q3.y
import sh.c_2
import snapedit.app.remove.error.AcknowledgeFailedException

class SubscriptionRepository(
    billingClientProvider: BillingClientProvider,
) {
    private val billingClient: v_2 = billingClientProvider.billingClient

    suspend fun queryProductDetails(
        params: a_2,
    ): g_2 = suspendCancellableCoroutine { continuation ->
        val listener = b_2 { billingResult ->
            if (billingResult.a != 0) {
                // A nonzero a is only logged, as an AcknowledgeFailedException to every entry of
                // si.a_2.c; the coroutine still resumes with that result, so callers must check
                // its code.
                val exception = AcknowledgeFailedException(
                    "Unable to get products ${billingResult.a} ${billingResult.b}",
                )
                for (tree in si.a_2.c) {
                    tree.i(6, exception)
                }
            }
            // Resuming a continuation twice would throw, and a cancelled caller needs no answer,
            // so late callbacks are dropped.
            if (continuation.isActive) {
                continuation.resume(billingResult, onCancellation = {})
            }
        }
        val billingClientImpl = billingClient as d_2
        // First match answers: Y() false gives y.l, an empty params.a gives y.i, O false gives
        // y.b; the order decides which one a caller sees when several hold.
        if (!billingClientImpl.Y()) {
            listener.a(y.l)
        } else if (TextUtils.isEmpty(params.a)) {
            listener.a(y.i)
        } else if (!billingClientImpl.O) {
            listener.a(y.b)
        } else if (billingClientImpl.d1(
                t_2(billingClientImpl, params, listener, 1),
                30000L,
                i0_2(listener, 0),
                billingClientImpl.Z0(),
            ) == null
        ) {
            listener.a(billingClientImpl.b1())
        }
    }

    private suspend fun startConnection(): Boolean {
        if (!billingClient.Y()) {
            return suspendCancellableCoroutine { continuation ->
                val listener = BillingConnectionListener(continuation)
                val billingClientImpl = billingClient as d_2
                if (billingClientImpl.Y()) {
                    i9.i_2.f("BillingClient", "Service connection is valid. No need to re-initialize.")
                    listener.a(y.k)
                } else if (billingClientImpl.C == 1) {
                    listener.a(y.d)
                } else if (billingClientImpl.C == 3) {
                    listener.a(y.l)
                } else {
                    billingClientImpl.C = 1
                    val broadcastManager = billingClientImpl.F
                    val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                    filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                    val receiver = broadcastManager.C as d0_2
                    val context = broadcastManager.B as Context
                    // Registration for the two billing actions happens only while receiver.c is
                    // false, so repeated connection attempts register at most once.
                    if (!receiver.c) {
                        context.registerReceiver(receiver.d.C as d0_2, filter)
                        receiver.c = true
                    }
                    i9.i_2.f("BillingClient", "Starting in-app billing setup.")
                    // x_2 is built with the listener and stored in I, and that same object is what
                    // bindService receives as the connection below.
                    billingClientImpl.I = x_2(billingClientImpl, listener)
                    val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                    intent.setPackage("com.android.vending")
                    val resolveInfos: List<ResolveInfo>? =
                        billingClientImpl.G.packageManager.queryIntentServices(intent, 0)
                    // Only the first resolved service counts; it must come from
                    // com.android.vending with a non-null class name, or binding is never
                    // attempted.
                    val serviceInfo =
                        if (resolveInfos != null && !resolveInfos.isEmpty()) resolveInfos[0].serviceInfo else null
                    val packageName = serviceInfo?.packageName
                    val name = serviceInfo?.name
                    var bound = false
                    if (serviceInfo != null && "com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        val serviceIntent = Intent(intent)
                        serviceIntent.component = component
                        serviceIntent.putExtra("playBillingLibraryVersion", billingClientImpl.D)
                        if (billingClientImpl.G.bindService(serviceIntent, billingClientImpl.I, 1)) {
                            i9.i_2.f("BillingClient", "Service was bonded successfully.")
                            bound = true
                        }
                    }
                    // Only a failed bind answers here, with y.c; after a successful bind nothing
                    // in this block answers the listener, so the coroutine stays suspended until
                    // the listener is called.
                    if (!bound) {
                        billingClientImpl.C = 0
                        i9.i_2.f("BillingClient", "Billing service unavailable on device.")
                        listener.a(y.c)
                    }
                }
            }

        }
        return true
    }


    suspend fun getPurchases(productType: String?): List<Pair<Purchase, c_2?>>? {
        if (!startConnection()) return null

        val result: List<Purchase>? = suspendCancellableCoroutine { continuation ->
            if (productType == null)
                throw IllegalArgumentException("Product type must be set")

            val listener = PurchasesListener(continuation)
            val billingClientImpl = billingClient as d_2
            // Same chain as queryProductDetails, with y.g for an empty type and i9.b_2.F as the
            // second argument of each early answer.
            if (!billingClientImpl.Y()) {
                listener.a(y.l, i9.b_2.F)
            } else if (TextUtils.isEmpty(productType)) {
                listener.a(y.g, i9.b_2.F)
            } else if (billingClientImpl.d1(
                    t_2(billingClientImpl, productType, listener, 0),
                    30000L,
                    q_2(listener, 0),
                    billingClientImpl.Z0(),
                ) == null
            ) {
                listener.a(billingClientImpl.b1(), i9.b_2.F)
            }
        }

        val finalResult = result ?: emptyList()

        // orEmpty keeps one id per purchase even when it.a() is empty; with no purchases the
        // method returns an empty list before any details request.
        val productIds = finalResult.map {
            it.a().firstOrNull().orEmpty()
        }
        if (productIds.isEmpty()) return emptyList()

        val productDetail = fetchProductDetails(billingClient, productIds).productDetailsList

        // Pairs each purchase with the details whose d() equals its first id, or null when none
        // matches or the list is null; purchases with ids p1 and p2 and details only for p1 give
        // (first purchase, p1 details) and (second purchase, null).
        return finalResult.map {
            Pair(it, productDetail?.find { productDetails ->
                productDetails.d() == it.a().firstOrNull()
            })
        }
    }

    suspend fun getSubscriptions(productIds: List<String>?): SubscriptionResult<List<c_2>>? {
        if (!startConnection()) return null

        val products = fetchProductDetails(billingClient, productIds)

        // A zero code gives Success with the list, or an empty list if it is null; any other code
        // logs billingResult.b and gives Failure.
        if (products.billingResult.a == 0) {
            return SubscriptionResult.Success(products.productDetailsList ?: emptyList())

        }
        val message = "unable to get subscription ${products.billingResult.b}"
        si.a_2.a.l("LogService")
        si.a_2.a.e(null, message)
        return SubscriptionResult.Failure
    }


}
