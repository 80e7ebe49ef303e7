// Stand-in for the Play Billing client's public type.
package androidx.fragment.app

abstract class v_2 {
    // Whether the client is connected to the billing service.
    abstract fun Y(): Boolean
}
