/*
 * Groups an AppConfig and a FeatureFlags instance into one object exposing both as public
 * properties.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.domain

import config.AppConfig
import app.featureflags.FeatureFlags

internal class FeatureConfigHolder(
    val appConfig: AppConfig,
    val featureFlagManager: FeatureFlags
)
