package flags

/** A remote on/off flag: the key it is looked up by and the value used when it has none. */
interface BooleanFeatureFlag {
    val key: String
    val defaultValue: Boolean
}

/** The boolean flag, under the name the DI code uses. */
typealias FeatureToggle = BooleanFeatureFlag
