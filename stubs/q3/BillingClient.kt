// Stand-in for the Play Billing client: lets the app's billing code run on a host without Play.
// It connects only when the host offers the Play Store's billing service to bind, and answers
// unpaid: no purchases unless a test puts some in [d_2.purchases].
package q3

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.fragment.app.v_2
import com.android.billingclient.api.Purchase
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import sh.c_2

// The billing result: a response code and a debug message.
class g_2(val a: Int, val b: String)

object y {
    val b = g_2(-2, "Feature not supported")
    val c = g_2(3, "Billing service unavailable on device")
    val d = g_2(5, "Client is already connecting")
    val g = g_2(5, "Product type must be set")
    val i = g_2(5, "Invalid product type")
    val k = g_2(0, "")
    val l = g_2(-1, "Service disconnected")
}

// The parameters of a product details query.
class a_2(val a: String?, val productIds: List<String>?)

// Receives a billing result and the items that come with it.
fun interface b_2 {
    fun a(result: g_2)

    fun a(result: g_2, items: List<*>?) = a(result)
}

class BroadcastManager(val B: Any) {
    val C: Any = d0_2(this)
}

// Receives the Play Store's purchase broadcasts; nothing sends them on this host.
class d0_2(val d: BroadcastManager) : BroadcastReceiver() {
    var c = false

    override fun onReceive(context: Context, intent: Intent) {}
}

class d_2(context: Context) : v_2() {
    // 0 disconnected, 1 connecting, 2 connected, 3 closed.
    var C = 0
    val D = "6.0.0"
    val F = BroadcastManager(context)
    val G: Context = context
    lateinit var I: x_2
    val O = true
    val purchases = HashMap<String, List<Purchase>>()
    private val handler = Handler(Looper.getMainLooper())

    override fun Y() = C == 2

    fun Z0() = handler

    fun b1() = y.l

    // Runs the call on the handler, answering onTimeout if it is not done in time; null while
    // disconnected.
    fun d1(callable: Callable<*>, timeout: Long, onTimeout: Runnable, handler: Handler): Future<*>? {
        if (!Y()) return null
        val task = FutureTask(callable)
        handler.post(task)
        handler.postDelayed({ if (task.cancel(true)) onTimeout.run() }, timeout)
        return task
    }
}

class x_2(private val client: d_2, private val listener: b_2) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        client.C = 2
        listener.a(y.k)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        client.C = 0
    }
}

// A call to the billing service: kind 0 lists the purchases of a product type, kind 1 gives the
// details of the products in the query.
class t_2(
    private val client: d_2,
    private val arg: Any,
    private val listener: b_2,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        if (kind == 0) {
            listener.a(y.k, client.purchases[arg] ?: i9.b_2.F)
        } else {
            val productIds = (arg as a_2).productIds
            if (productIds.isNullOrEmpty()) {
                listener.a(g_2(5, "Product list must be set"), null)
            } else {
                // Each asked id gets a details object built from the id alone, whereas the
                // library's client asks the Play Store's billing service for them.
                listener.a(y.k, productIds.map(::c_2))
            }
        }
    }
}

// Answers a call that timed out.
class i0_2(private val listener: b_2, private val kind: Int) : Runnable {
    override fun run() = listener.a(g_2(-3, "Timeout"), null)
}

typealias q_2 = i0_2
