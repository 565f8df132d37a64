package uk.co.lorrolio.telriro.explainer.impl.bottomsheet.domain

import app.featureflags.FeatureFlags
import config.AppConfig
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.FeatureConfigHolder

/** The flags a visibility rule checks. */
internal val FeatureConfigHolder.featureFlags: FeatureFlags
    get() = featureFlagManager

/** The app config a visibility rule reads the customer's access from. */
internal val FeatureConfigHolder.repository: AppConfig
    get() = appConfig
