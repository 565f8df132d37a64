/*
 * Wraps onCallClick in a one-string function object and forwards the string it receives to the
 * view model unchanged.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

class PhoneNumberClickAction constructor(
    private val receiver: BusinessFundingViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) = receiver.onCallClick(p1)
}
