package flags

/** A remote configuration value: the key it is looked up by and the value used when it has none. */
interface FeatureFlagSetting {
    val key: String
    val defaultValue: String
}

/** The configuration value, under the name the DI code uses. */
typealias ConfigValue = FeatureFlagSetting
