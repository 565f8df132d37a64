package betaaccess

import app.featureflags.FeatureFlags
import config.AppConfig
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

/**
 * Whether the signed-in user takes part in the beta: the products still in beta show for them
 * beside what their permissions ([this] config) allow.
 */
@Suppress("UnusedReceiverParameter")
suspend fun AppConfig.isBetaTester(): Boolean = FeatureFlags.isEnabled(FeatureFlag.BETA_TESTER)
