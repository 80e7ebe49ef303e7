// Stand-in for the app object of the remote config service: it hands out its components.
package ab

class d_2 private constructor() {
    val d = Components(mapOf(hd.n_2::class.java to hd.n_2.instance))

    // Checks that the app is usable; this one always is.
    fun a() {}

    class Components(private val components: Map<Class<*>, Any>) {
        fun a(type: Class<*>) = components.getValue(type)
    }

    companion object {
        private val app = d_2()

        fun b() = app
    }
}
