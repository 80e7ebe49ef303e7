// Stand-in for the ads library's app event listener and its proxy to another process.
package z7

import android.os.IBinder
import android.os.IInterface

interface IAppEventListener : IInterface

class AppEventListenerProxy(private val remote: IBinder) : IAppEventListener {
    override fun asBinder() = remote
}
