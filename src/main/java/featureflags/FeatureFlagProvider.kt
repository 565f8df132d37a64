package featureflags

/** The feature switches, under the name the replacement flow holds them by. */
typealias FeatureFlagProvider = app.featureflags.FeatureFlags
