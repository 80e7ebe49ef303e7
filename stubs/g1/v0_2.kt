// Stand-in for the premium (purchase) check. It answers unpaid; only a test may set [premium].
package g1

object v0_2 {
    var premium = false

    fun b(scope: Any?, continuation: Any?, mask: Int, marker: Any?): Any = premium
}
