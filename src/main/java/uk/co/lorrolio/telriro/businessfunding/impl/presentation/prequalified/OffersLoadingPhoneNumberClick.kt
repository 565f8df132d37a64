package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * Handles click on customer care phone number events.
 *
 * @param viewModel The [BusinessFundingViewModel] instance to be passed from containing screen.
 */
private class OffersLoadingPhoneNumberClick(
    private val viewModel: BusinessFundingViewModel,
) : (String) -> Unit {

    /**
     * Passes the number on unchanged, so an empty or blank string reaches the view model as it is.
     */
    override fun invoke(phone: String) {
        viewModel.onCallClick(phone)
    }
}
