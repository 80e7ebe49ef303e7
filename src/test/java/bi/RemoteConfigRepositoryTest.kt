/*
 * Tests RemoteConfigRepository against in-process config and analytics objects. It covers fetch
 * applying the interval and recording the ad flags, the version and premium rules of
 * isAdmobEnabled, and how the getters parse or fall back.
 */
package bi

import app.LaunchApp.Companion.putRemoteValues
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import snapedit.app.remove.data.AvailableTiersConfig
import snapedit.app.remove.data.FetchConfig

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {
    private val userProperties = gb.a_2.a(RuntimeEnvironment.getApplication()).a.values

    @After
    fun unpaid() {
        // premium lives in a shared object, so it is reset after each test to leave the others
        // unpaid.
        g1.v0_2.premium = false
    }

    @Test
    fun fetchAppliesTheIntervalAndRecordsTheAdFlags() = runBlocking {
        putRemoteValues("CONFIG" to """{"fetchIntervalInHours":12}""", "VERSION_ENABLE_ADMOB" to "3.0.1", "NATIVE_ADS" to """{"enable":true}""")
        RemoteConfigRepository.fetch()

        // 12 hours give 12 * 3600 = 43200 seconds.
        assertEquals(43200L, hd.n_2.instance.b("firebase").settings.minimumFetchIntervalInSeconds)
        assertEquals(mapOf("ads_enabled" to "true", "native_ads_enabled" to "true",
            "app_open_ads_enabled" to "false", "interstitial_ads_enabled" to "false"), userProperties)

        putRemoteValues("CONFIG" to """{"fetchIntervalInHours":-1}""")
        userProperties.clear()
        RemoteConfigRepository.fetch()

        // The settings builder rejects a negative interval; fetch is expected to log one error and
        // record no properties.
        assertTrue(userProperties.isEmpty())
        assertTrue(ShadowLog.getLogsForTag("LogService").single().msg.startsWith("Something went wrong when setting up firebase"))
    }

    @Test
    fun admobNeedsTheVersionAndNoPremium() {
        // The threshold lies between 3.0.0 and 3.0.1, and an empty or non-numeric version counts
        // as off.
        for ((version, enabled) in listOf("3.0.1" to true, "3.0.10" to true, "4.0" to true, "3.0.0" to false, "" to false, "x" to false)) {
            putRemoteValues("VERSION_ENABLE_ADMOB" to version)
            assertEquals(version, enabled, RemoteConfigRepository.isAdmobEnabled())
        }
        g1.v0_2.premium = true
        assertFalse(RemoteConfigRepository.isAdmobEnabled())
    }

    @Test
    fun gettersParseOrFallBack() = with(RemoteConfigRepository) {
        // "{" is broken JSON, so getFetchConfig must fall back to the shared default. An absent
        // key gives the shared AvailableTiersConfig default but null for restyle.
        putRemoteValues("REMOVE_OBJECT_CONFIG" to """{"standardDimension":800}""", "CONFIG" to "{",
            "PREMIUM_PLANS" to "[{},{}]", "INTERSTITIAL_ADS" to """{"enable":true}""")
        assertEquals(800, standardDimension2)
        assertSame(FetchConfig.defaultConfig, getFetchConfig())
        assertSame(AvailableTiersConfig.defaultConfig, getAvailableTiersConfig())
        assertNull(getRestyleConfig())
        assertEquals(2, getPremiumPlans()!!.size)
        // The same valid JSON gives a config below only once VERSION_ENABLE_ADMOB is 3.1, so this
        // getter needs ads enabled.
        assertNull(getInterstitialAdsConfig())

        putRemoteValues("VERSION_ENABLE_ADMOB" to "3.1", "INTERSTITIAL_ADS" to """{"enable":true}""", "PREMIUM_PLANS" to "[")
        assertEquals(true, getInterstitialAdsConfig()!!.enable)
        assertNull(getPremiumPlans())
        // With REMOVE_OBJECT_CONFIG gone, standardDimension2 falls back to 1200.
        assertEquals(1200, standardDimension2)
    }
}
