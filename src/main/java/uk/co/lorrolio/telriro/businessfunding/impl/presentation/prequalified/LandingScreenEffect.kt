/*
 * Start effect for the overview screen. Its only work is recording a screen view under the
 * overview screen name, and it observes no events.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

suspend fun landingScreenEffect(
    viewModel: BusinessFundingViewModel,
) {
    viewModel.trackScreenView(TrackingScreenName.BUSINESS_FUNDING_OVERVIEW)
}
