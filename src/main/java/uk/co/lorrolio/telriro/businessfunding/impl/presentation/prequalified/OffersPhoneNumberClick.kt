package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * Handles click on customer care phone number events on the offers screen.
 *
 * @param viewModel The [BusinessFundingViewModel] instance to be passed from containing screen.
 */
private class OffersPhoneNumberClick(
    private val viewModel: BusinessFundingViewModel,
) : (String) -> Unit {

    /**
     * Routes to onPhoneNumberClicked, the same call the loading-screen phone handler makes, with
     * the number unchanged.
     */
    override fun invoke(phone: String) {
        viewModel.onCallClick(phone)
    }
}
