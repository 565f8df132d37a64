/*
 * Wraps the view model's getFundingContract call in a no-argument function object, so it can be
 * passed anywhere a () -> Unit is expected.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

class FetchFundingContractAction constructor(
    private val receiver: BusinessFundingViewModel,
) : () -> Unit {
    override fun invoke() = receiver.getFundingContract()
}
