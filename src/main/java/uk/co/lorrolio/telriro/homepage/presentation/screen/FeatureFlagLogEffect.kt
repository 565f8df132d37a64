/*
 * Runs the homepage's resume-time sequence: it asks the view model to fetch content, sends the
 * homepage-list page event to the content flow, then reads two string feature flags and writes
 * each value to the debug log.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen

import kotlinx.coroutines.CoroutineScope
import logging2.Logger2 as Logger
import uk.co.lorrolio.telriro.featureflags.AppConfig
import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel
import uk.co.lorrolio.telriro.inappmessage.api.domain.entity.CustomInAppMessageEvent

internal class FeatureFlagLogEffect(
    private val viewModel: HomepageViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Fetch content
        viewModel.fetchContent()

        // Report that the homepage list is shown
        viewModel.contentFlow.sendEvent(CustomInAppMessageEvent.PAGE_HOMEPAGE_LIST)

        // Flag values are only logged here, and nothing in this method branches on them.
        val testFlagValue = viewModel.featureFlags.getStringFlag(AppConfig.AA_TEST)
        Logger.d("Feature flag value for 'feature_aa_test': $testFlagValue")

        val testCtoFlagValue = viewModel.featureFlags.getStringFlag(AppConfig.AA_TEST_CTO)
        Logger.d("Feature flag value for 'feature_aa_test_cto': $testCtoFlagValue")
    }
}
