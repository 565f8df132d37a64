/*
 * Callback that forwards a verification option to the view model's
 * onVerificationChoiceSelectedTrack. The screen effect makes this same call with OPEN_BANKING.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingVerificationSelectionEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

internal class VerificationChoiceSelectedTrack(
    private val viewModel: BusinessFundingViewModel,
) : (BusinessFundingVerificationSelectionEntity) -> Unit {
    override fun invoke(
        p0: BusinessFundingVerificationSelectionEntity,
    ) {
        viewModel.onVerificationChoiceSelectedTrack(p0)
    }
}
