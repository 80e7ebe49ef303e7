/*
 * Members are nullable, so a config can lack any of them. Most classes keep one shared default in
 * their companion, and RemoteConfigRepositoryTest uses assertSame to expect the getters to return
 * that very instance when a value is missing or does not parse.
 */
package snapedit.app.remove.data

// The remote configs, with only the members that the app reads; the rest of each JSON is skipped.

class AppOpenAdsConfig(val enable: Boolean?)

class InterstitialAdsConfig(val enable: Boolean?)

class NativeAdsConfig(val enable: Boolean?)

class FetchConfig(val fetchIntervalInHours: Long?) {
    companion object { val defaultConfig = FetchConfig(null) }
}

class RemoveObjectConfig(val standardDimension: Int?) {
    companion object { val default = RemoveObjectConfig(null) }
}

class AvailableTiersConfig {
    companion object { val defaultConfig = AvailableTiersConfig() }
}

class EnhanceImageConfig {
    companion object { val defaultConfig = EnhanceImageConfig() }
}

class ReferrerAdsConfig {
    companion object { val defaultConfig = ReferrerAdsConfig() }
}

class PremiumPlan

class RestyleConfig

class VersionConfig
