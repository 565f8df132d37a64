/*
 * Decides whether tools are available from config checks taken in order, returning true at the
 * first that passes. The insights LaunchDarkly flag is read only when canViewInsights is true.
 * booleanValue gives false for a non-boolean flag value, and the flag's default is the fallback.
 */
package uk.co.lorrolio.telriro.tools.impl.domain

import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import config.AppConfig
import toolaccess.areTapToPayDevicesEnabled
import toolaccess.areTeamsEnabled
import toolaccess.isToolsFeatureEnabled
import uk.co.lorrolio.telriro.featureflags.FeatureFlag

class GetToolsEnabledInteractor constructor(
    private val appConfig: AppConfig
) {
    suspend operator fun invoke(): Boolean =
        appConfig.canViewPriveDex() ||
            appConfig.areTapToPayDevicesEnabled() ||
            appConfig.areTeamsEnabled() ||
            appConfig.isToolsFeatureEnabled() ||
            (appConfig.canViewInsights() && FeatureFlag.INSIGHTS.let { feature ->
                LDClient.get().jsonValueVariationDetail(feature.key, LDValue.of(feature.defaultValue)).value.booleanValue()
            })
}
