/*
 * Runs DeveloperActivity under Robolectric with the inputs its host would give: values in the
 * "firebase" config, the Play Store's billing service in the package manager, and an idled main
 * looper. The bi tests reuse these helpers.
 */
package app

import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import snapedit.app.remove.screen.developer.DeveloperActivity

/** Starts the app as its host does and prints its screen: `mvn -B -q test -Dtest=LaunchApp`. */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun start() = println(
        launch(
            "VERSION_ENABLE_ADMOB" to "3.2.0",
            "NATIVE_ADS" to """{"enable":true}""",
            "PREMIUM_PLANS" to """[{"id":"monthly"}]""",
        ),
    )

    companion object {
        // The host's part: the remote config values, the Play Store's billing service, the launch.
        fun launch(vararg remoteValues: Pair<String, String>): String {
            putRemoteValues(*remoteValues)
            addBillingService()
            val activity = Robolectric.buildActivity(DeveloperActivity::class.java).setup().get()
            // setup() only starts the coroutine; idling runs it and the work it posts to the main
            // thread, so the text is set by the time it is read.
            shadowOf(Looper.getMainLooper()).idle()
            return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text.toString()
        }

        fun putRemoteValues(vararg values: Pair<String, String>) = hd.n_2.instance.b("firebase").values.run {
            // Clearing first drops values that an earlier launch or test left in the shared
            // config.
            clear()
            putAll(values)
        }

        fun addBillingService() {
            val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
            val service = ComponentName("com.android.vending", "InAppBillingService")
            packageManager.addServiceIfNotPresent(service)
            // The component plus a filter for the bind action let a bind intent resolve to a
            // service; before this runs, the billing tests expect null answers.
            packageManager.addIntentFilterForService(service, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        }

        // Runs the block on the main dispatcher and idles the main looper, as the host does.
        fun <T> runOnMain(block: suspend CoroutineScope.() -> T): T {
            var result: Result<T>? = null
            MainScope().launch { result = runCatching { block() } }
            shadowOf(Looper.getMainLooper()).idle()
            // If the block is still suspended after idling, result is null and !! throws
            // NullPointerException; an exception thrown by the block is rethrown by getOrThrow.
            return result!!.getOrThrow()
        }
    }
}
