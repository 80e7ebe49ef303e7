// Stand-in for the remote config service's reader of the "firebase" namespace.
package b9

import android.content.Context
import hd.RemoteConfig
import hd.j_2

class wr0(private val config: RemoteConfig) {
    fun b(): Map<String, j_2> = config.values.mapValues { j_2(it.value) }

    // The string value of the key, "" when there is none.
    fun d(key: String) = config.values[key].orEmpty()

    companion object {
        fun k(context: Context) = wr0(hd.n_2.instance.b("firebase"))
    }
}
