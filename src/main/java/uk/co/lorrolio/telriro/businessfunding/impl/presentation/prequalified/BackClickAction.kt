/*
 * Wraps the view model's back handling in a no-argument function object that calls onBackClick
 * with false every time.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

class BackClickAction constructor(
    private val receiver: BusinessFundingViewModel,
) : () -> Unit {
    override fun invoke() = receiver.onBackClick(false)
}
