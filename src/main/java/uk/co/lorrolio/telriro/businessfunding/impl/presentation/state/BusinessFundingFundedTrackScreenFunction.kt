/*
 * Wraps the view model's trackScreen as a (TrackingScreenName) -> Unit, matching the trackScreen
 * parameter type the tracking coroutines take, with every call forwarded to that view model.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state

import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

internal class BusinessFundingFundedTrackScreenFunction(
    viewModel: BusinessFundingViewModel,
) : (TrackingScreenName) -> Unit by viewModel::trackScreen
