// Stand-in for the remote config service's task that applies new settings.
package mb

import hd.RemoteConfig
import hd.i_2
import java.util.concurrent.Callable

class b_2(private val config: RemoteConfig, private val settings: i_2, private val kind: Int) : Callable<Unit> {
    override fun call() {
        config.settings = settings
    }
}
