// Stand-in for Play Billing's product details.
package sh

data class c_2(val productId: String) {
    fun d() = productId
}
