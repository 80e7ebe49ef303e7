/*
 * Drives SubscriptionRepository's suspend calls through runOnMain. It covers no connection without
 * the billing service, purchases paired with their details, subscriptions as Success or Failure,
 * and the response codes of queryProductDetails.
 */
package bi

import app.LaunchApp.Companion.addBillingService
import app.LaunchApp.Companion.runOnMain
import com.android.billingclient.api.Purchase
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import q3.a_2
import q3.d_2
import sh.c_2

@RunWith(RobolectricTestRunner::class)
class SubscriptionRepositoryTest {
    private val provider = BillingClientProvider(RuntimeEnvironment.getApplication())
    private val client = provider.billingClient as d_2
    private val repository = SubscriptionRepository(provider)

    @Test
    fun failedConnectionGivesNull() {
        assertNull(runOnMain { repository.getPurchases("subs") })
        assertNull(runOnMain { repository.getSubscriptions(listOf("a")) })
        // Without the service the client stays in state 0, and each of the two calls logs the
        // unavailable message once.
        assertEquals(0, client.C)
        assertEquals(2, ShadowLog.getLogsForTag("BillingClient").count { it.msg == "Billing service unavailable on device." })

        addBillingService()
        // Forcing state 1, then 3, makes the calls give null even with the service present.
        client.C = 1
        assertNull(runOnMain { repository.getPurchases("subs") })
        client.C = 3
        assertNull(runOnMain { repository.getSubscriptions(listOf("a")) })
    }

    @Test
    fun getPurchasesPairsEachPurchaseWithItsDetails() {
        addBillingService()
        assertEquals(emptyList<Any>(), runOnMain { repository.getPurchases("subs") })

        val purchase = Purchase(listOf("monthly"))
        client.purchases["subs"] = listOf(purchase)
        // A stored purchase comes back paired with a details object for its product id.
        assertEquals(listOf(purchase to c_2("monthly")), runOnMain { repository.getPurchases("subs") })
        val error = assertThrows(IllegalArgumentException::class.java) { runOnMain { repository.getPurchases(null) } }
        assertEquals("Product type must be set", error.message)
    }

    @Test
    fun getSubscriptionsGivesTheDetailsOrFailure() {
        addBillingService()
        assertEquals(SubscriptionResult.Success(listOf(c_2("a"), c_2("b"))), runOnMain { repository.getSubscriptions(listOf("a", "b")) })
        // An empty id list gets code 5 from the client, which the repository turns into Failure
        // with one log line.
        assertEquals(SubscriptionResult.Failure, runOnMain { repository.getSubscriptions(emptyList()) })
        assertTrue(ShadowLog.getLogsForTag("LogService").single().msg.startsWith("unable to get subscription"))
    }

    @Test
    fun queryProductDetailsAnswersEachBranch() {
        val params = a_2("subs", listOf("a"))
        // Before any connection the answer is -1, the code of the client's disconnected result.
        assertEquals(-1, runOnMain { repository.queryProductDetails(params) }.a)

        addBillingService()
        // Runs first so the client is connected; the queries below then expect 0, or 5 for an
        // empty product type.
        runOnMain { repository.getPurchases("subs") }
        assertEquals(0, runOnMain { repository.queryProductDetails(params) }.a)
        assertEquals(5, runOnMain { repository.queryProductDetails(a_2("", listOf("a"))) }.a)
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("Unable to get products 5") })
    }
}
