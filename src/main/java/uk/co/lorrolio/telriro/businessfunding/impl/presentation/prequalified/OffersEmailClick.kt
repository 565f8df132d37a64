package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * Handles click on customer care email events on the offers screen.
 *
 * @param viewModel The [BusinessFundingViewModel] instance to be passed from containing screen.
 */
private class OffersEmailClick(
    private val viewModel: BusinessFundingViewModel,
) : (String) -> Unit {

    /**
     * Routes to onEmailClicked, the same call the loading-screen email handler makes, with the
     * address unchanged.
     */
    override fun invoke(email: String) {
        viewModel.onEmailClick(email)
    }
}
