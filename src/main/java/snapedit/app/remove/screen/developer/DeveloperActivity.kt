/*
 * Fills a bare TextView once a main-thread coroutine has fetched the remote config and the "subs"
 * purchases. The fetch is awaited before any getter runs. One Gson instance turns every value,
 * whatever its type, into JSON to make each "name: json" line.
 */
package snapedit.app.remove.screen.developer

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import bi.BillingClientProvider
import bi.RemoteConfigRepository
import bi.SubscriptionRepository
import com.google.gson.Gson
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// Shows what the repositories computed: the remote config, the ad flags, the configs and the
// user's purchases, a line each.
class DeveloperActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val textView = TextView(this)
        setContentView(textView)
        // MainScope runs on the main dispatcher, so the later write to textView happens on the UI
        // thread.
        MainScope().launch {
            RemoteConfigRepository.fetch()
            val purchases = SubscriptionRepository(BillingClientProvider(this@DeveloperActivity))
                .getPurchases("subs")
            val gson = Gson()
            val lines = with(RemoteConfigRepository) {
                listOf(
                    "ads enabled" to isAdmobEnabled(),
                    "standard dimension" to standardDimension2,
                    "available tiers" to getAvailableTiersConfig(),
                    "enhance image" to getEnhanceImageConfig(),
                    "premium plans" to getPremiumPlans(),
                    "remove object" to getRemoveObjectConfig(),
                    "restyle" to getRestyleConfig(),
                    "referrer ads" to getReferrerAdsConfig(),
                    "fetch" to getFetchConfig(),
                    "app open ads" to getAppOpenAdsConfig(),
                    "interstitial ads" to getInterstitialAdsConfig(),
                    "native ads" to getNativeAdsConfig(),
                    "version" to getVersionConfig(),
                    "purchases" to purchases,
                )
            }
            // The list order fixes each line's index: DeveloperActivityTest reads "ads enabled" at
            // 0, native ads at 11 and purchases at 13, so inserting an entry shifts them.
            textView.text = lines.joinToString("\n") { (name, value) -> "$name: ${gson.toJson(value)}" }
        }
    }
}
