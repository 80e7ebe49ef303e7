/*
 * Creates one billing client per provider and exposes it only under its v_2 type.
 */
package bi

import android.content.Context
import androidx.fragment.app.v_2
import q3.d_2

class BillingClientProvider(context: Context) {
    val billingClient: v_2 = d_2(context)
}
