// Stand-in for Play Billing's internal log and empty purchase list.
package i9

import android.util.Log
import com.android.billingclient.api.Purchase

object i_2 {
    fun f(tag: String, message: String) {
        Log.v(tag, message)
    }
}

object b_2 {
    val F = emptyList<Purchase>()
}
