/*
 * Wraps onEmailClick in a one-string function object and passes the string it receives straight to
 * the view model.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

class EmailClickAction constructor(
    private val receiver: BusinessFundingViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) = receiver.onEmailClick(p1)
}
