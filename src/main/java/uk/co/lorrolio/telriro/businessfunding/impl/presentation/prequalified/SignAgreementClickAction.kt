/*
 * Wraps the view model's onSignAgreementClick in a no-argument function object, so a caller can
 * trigger it as a plain () -> Unit.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

class SignAgreementClickAction constructor(
    private val receiver: BusinessFundingViewModel,
) : () -> Unit {
    override fun invoke() = receiver.onSignAgreementClick()
}
