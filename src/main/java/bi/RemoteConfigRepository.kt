/*
 * Reads JSON settings from a remote config store and turns each into a typed config object, using
 * the type's bundled default, or null, when a value does not parse. fetch sets a minimum fetch
 * interval from the current FetchConfig, awaits the settings task and then the task from
 * firebaseRemoteConfig.a(), and passes four ad flags to gb.a_2 as strings. Getters read their key
 * through wr0.k(a0_2.C).d and parse it anew on each call.
 */
package bi

import ag.toVersionCode
import b9.wr0
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.internal.Primitives
import com.google.gson.reflect.TypeToken
import g1.v0_2
import java.lang.reflect.Type
import kotlinx.coroutines.tasks.await
import n9.a0_2
import java.util.concurrent.TimeUnit
import snapedit.app.remove.data.AppOpenAdsConfig
import snapedit.app.remove.data.AvailableTiersConfig
import snapedit.app.remove.data.EnhanceImageConfig
import snapedit.app.remove.data.FetchConfig
import snapedit.app.remove.data.InterstitialAdsConfig
import snapedit.app.remove.data.NativeAdsConfig
import snapedit.app.remove.data.PremiumPlan
import snapedit.app.remove.data.ReferrerAdsConfig
import snapedit.app.remove.data.RemoveObjectConfig
import snapedit.app.remove.data.RestyleConfig
import snapedit.app.remove.data.VersionConfig

object RemoteConfigRepository {

    // Snapshot of every remote config value.
    private val defaults: Map<String, hd.j_2> = wr0.k(a0_2.C).b()

    private val gson = Gson()

    suspend fun fetch() {
        try {
            val firebaseApp = ab.d_2.b()
            firebaseApp.a()
            // Any failure in this block, this cast included, lands in the catch below, so fetch
            // never throws an Exception to its caller.
            val firebaseRemoteConfig = (firebaseApp.d.a(hd.n_2::class.java) as hd.n_2).b("firebase")
            val settingsBuilder = hd.i_2.b_2()
            // The value is in hours, and the next line converts it to seconds: 12
            // gives 43,200. A missing interval gives 0.
            val fetchIntervalInHours = getFetchConfig()?.fetchIntervalInHours ?: 0L
            // The interval is read before the settings task runs, so it comes from the CONFIG
            // value held before this fetch, or from FetchConfig.defaultConfig.
            settingsBuilder.a(TimeUnit.HOURS.toSeconds(fetchIntervalInHours))
            // Tasks.call runs the callable on the executor in firebaseRemoteConfig.c; if that task
            // fails, await throws and every later step is skipped.
            Tasks.call(
                firebaseRemoteConfig.c,
                mb.b_2(firebaseRemoteConfig, hd.i_2(settingsBuilder, null), 1),
            ).await()
            firebaseRemoteConfig.a().await()
            // ads_enabled gets "true" or "false"; the other three pass each config's nullable
            // enable through com.facebook.appevents.n_2.c, and those configs are null while ads
            // are disabled.
            gb.a_2.a(a0_2.C).a.a(
                null,
                "ads_enabled",
                isAdmobEnabled().toString(),
                false,
            )
            gb.a_2.a(a0_2.C).a.a(
                null,
                "native_ads_enabled",
                com.facebook.appevents.n_2.c(getNativeAdsConfig()?.enable).toString(),
                false,
            )
            gb.a_2.a(a0_2.C).a.a(
                null,
                "app_open_ads_enabled",
                com.facebook.appevents.n_2.c(getAppOpenAdsConfig()?.enable).toString(),
                false,
            )
            gb.a_2.a(a0_2.C).a.a(
                null,
                "interstitial_ads_enabled",
                com.facebook.appevents.n_2.c(getInterstitialAdsConfig()?.enable).toString(),
                false,
            )
        } catch (exception: Exception) {
            // Every entry of si.a_2.c receives the exception with 6 before the message with its
            // text is logged.
            for (tree in si.a_2.c) {
                tree.i(6, exception)
            }
            val message = "Something went wrong when setting up firebase, reason ${exception.message}"
            si.a_2.a.l("LogService")
            si.a_2.a.e(null, message)
        }
    }

    fun isAdmobEnabled(): Boolean {
        // True only when the VERSION_ENABLE_ADMOB value, as a version code, is at least that of
        // "3.0.1" and the Boolean from v0_2.b is false; a stored "3.0.1" passes, since the
        // comparison is <=.
        val admobVersion = wr0.k(a0_2.C).d("VERSION_ENABLE_ADMOB")
        return "3.0.1".toVersionCode() <= admobVersion.toVersionCode() &&
            !(v0_2.b(null, null, 1, null) as Boolean)
    }

    val standardDimension2: Int
        get() = getRemoveObjectConfig().standardDimension ?: 1200

    /**
     * Re-parsed on every call; when the JSON does not parse, defaultConfig is returned, never
     * null.
     */
    fun getAvailableTiersConfig(): AvailableTiersConfig =
        parseConfig(wr0.k(a0_2.C).d("AVAILABLE_TIERS"), AvailableTiersConfig::class.java)
            ?: AvailableTiersConfig.defaultConfig

    fun getEnhanceImageConfig(): EnhanceImageConfig =
        parseConfig(wr0.k(a0_2.C).d("ENHANCE_IMAGE_CONFIG"), EnhanceImageConfig::class.java)
            ?: EnhanceImageConfig.defaultConfig

    /**
     * A TypeToken carries the List element type, which a plain Class argument cannot; a parse
     * failure gives null, not a default.
     */
    fun getPremiumPlans(): List<PremiumPlan>? {
        val premiumPlanConfig = wr0.k(a0_2.C).d("PREMIUM_PLANS")
        return try {
            gson.fromJson(premiumPlanConfig, object : TypeToken<List<PremiumPlan>>() {}.type)
        } catch (exception: Exception) {
            null
        }
    }

    fun getRemoveObjectConfig(): RemoveObjectConfig {
        return parseConfig(wr0.k(a0_2.C).d("REMOVE_OBJECT_CONFIG"), RemoveObjectConfig::class.java)
            ?: RemoveObjectConfig.default
    }

    /**
     * No default here: null whenever RESTYLE_IMAGE_CONFIG does not parse, as with
     * getVersionConfig.
     */
    fun getRestyleConfig(): RestyleConfig? {
        return parseConfig(wr0.k(a0_2.C).d("RESTYLE_IMAGE_CONFIG"), RestyleConfig::class.java)
    }

    fun getReferrerAdsConfig(): ReferrerAdsConfig {
        return parseConfig(wr0.k(a0_2.C).d("REFERRER_ADS_CONFIG"), ReferrerAdsConfig::class.java)
            ?: ReferrerAdsConfig.defaultConfig
    }

    fun getFetchConfig(): FetchConfig =
        parseConfig(wr0.k(a0_2.C).d("CONFIG"), FetchConfig::class.java) ?: FetchConfig.defaultConfig

    fun getAppOpenAdsConfig(): AppOpenAdsConfig? {
        // The key is not read while ads are disabled; the interstitial and native getters share
        // this gate.
        return if (isAdmobEnabled())
            parseConfig(wr0.k(a0_2.C).d("APP_OPEN_ADS"), AppOpenAdsConfig::class.java)
        else null
    }

    fun getInterstitialAdsConfig(): InterstitialAdsConfig? {
        return if (isAdmobEnabled())
            parseConfig(wr0.k(a0_2.C).d("INTERSTITIAL_ADS"), InterstitialAdsConfig::class.java)
        else null
    }

    fun getNativeAdsConfig(): NativeAdsConfig? {
        return if (isAdmobEnabled())
            parseConfig(wr0.k(a0_2.C).d("NATIVE_ADS"), NativeAdsConfig::class.java)
        else null
    }

    fun getVersionConfig(): VersionConfig? {
        return parseConfig(wr0.k(a0_2.C).d("VERSION_CONFIG"), VersionConfig::class.java)
    }

    // Parses JSON into the given type, boxing primitive types; null when parsing fails.
    private fun <T> parseConfig(
        stringValue: String,
        type: Class<T>,
    ): T? {
        return try {
            val obj: Any? = gson.fromJson(stringValue, type as Type)
            // Class.cast on a primitive class such as int.class throws for every boxed value, so
            // wrap swaps it for the matching wrapper like Integer.class and leaves other classes
            // unchanged.
            val wrapperType = Primitives.wrap(type)
            wrapperType.cast(obj)
        } catch (exception: Exception) {
            null
        }
    }
}
