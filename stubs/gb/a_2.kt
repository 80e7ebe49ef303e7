// Stand-in for the analytics service: keeps the user properties recorded.
package gb

import android.content.Context

class a_2 private constructor() {
    val a = UserProperties()

    class UserProperties {
        val values = HashMap<String, String?>()

        fun a(origin: String?, name: String, value: String?, raw: Boolean) {
            values[name] = value
        }
    }

    companion object {
        private val analytics = a_2()

        fun a(context: Context) = analytics
    }
}
