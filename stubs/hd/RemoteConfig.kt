// Stand-in for the remote config service. It serves the values that a caller (the launcher's
// sample, a test) puts in [RemoteConfig.values]; there is no server to fetch from.
package hd

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

// A remote config value.
class j_2(val value: String)

// The settings; b_2 builds them.
class i_2(builder: b_2, unused: Any?) {
    val minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds

    class b_2 {
        var minimumFetchIntervalInSeconds = 0L

        fun a(seconds: Long): b_2 {
            require(seconds >= 0) { "The fetch interval must not be negative: $seconds" }
            minimumFetchIntervalInSeconds = seconds
            return this
        }
    }
}

class RemoteConfig {
    val c: Executor = Executor(Runnable::run)
    val values = LinkedHashMap<String, String>()
    var settings = i_2(i_2.b_2(), null)

    // Fetches the values: the caller's, already in place.
    fun a(): Task<Unit> = Tasks.forResult(Unit)
}

// The remote config component: one config per namespace.
class n_2 {
    private val configs = HashMap<String, RemoteConfig>()

    @Synchronized
    fun b(namespace: String) = configs.getOrPut(namespace) { RemoteConfig() }

    companion object {
        val instance = n_2()
    }
}
