/*
 * Suspend effect body that reports the BUSINESS_FUNDING_VERIFICATION screen view through the view
 * model, then reports OPEN_BANKING as the tracked choice, in that order. It changes no selection
 * state itself.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingVerificationSelectionEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

internal class VerificationChoiceScreenEffect(
    private val viewModel: BusinessFundingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Tracks the screen view and the default open banking selection.
        viewModel.trackScreenView(TrackingScreenName.BUSINESS_FUNDING_VERIFICATION)
        // OPEN_BANKING is hard-coded here, whatever the current selection holds.
        viewModel.onVerificationChoiceSelectedTrack(BusinessFundingVerificationSelectionEntity.OPEN_BANKING)
    }
}
