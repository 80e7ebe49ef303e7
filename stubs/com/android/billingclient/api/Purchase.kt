// Stand-in for Play Billing's purchase: the products bought.
package com.android.billingclient.api

/**
 * Equality here compares the product lists; the library's Purchase compares its original JSON and
 * signature.
 */
data class Purchase(val products: List<String>) {
    fun a() = products
}
