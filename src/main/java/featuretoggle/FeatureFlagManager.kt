package featuretoggle

import app.featureflags.FeatureFlags
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

/** The feature switches, under the name the return method list reads them by. */
typealias FeatureFlagManager = FeatureFlags

/** Whether [flag] is on for the signed-in merchant. */
fun FeatureFlagManager.isEnabled(flag: FeatureFlag): Boolean = isEnabled(feature = flag)
