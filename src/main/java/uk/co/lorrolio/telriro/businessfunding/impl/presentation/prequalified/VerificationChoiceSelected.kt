/*
 * Callback that passes the chosen verification option straight to the view model's
 * onVerificationChoiceSelected, with no filtering or tracking of its own.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingVerificationSelectionEntity
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

internal class VerificationChoiceSelected(
    private val viewModel: BusinessFundingViewModel,
) : (BusinessFundingVerificationSelectionEntity) -> Unit {
    override fun invoke(
        p0: BusinessFundingVerificationSelectionEntity,
    ) {
        viewModel.onVerificationChoiceSelected(p0)
    }
}
