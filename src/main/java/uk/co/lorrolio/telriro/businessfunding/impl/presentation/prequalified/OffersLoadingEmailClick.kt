package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

/**
 * Handles click on customer care email events.
 *
 * @param viewModel The [BusinessFundingViewModel] instance to be passed from containing screen.
 */
internal class OffersLoadingEmailClick(
    private val viewModel: BusinessFundingViewModel,
) : (String) -> Unit {

    /**
     * Passes the address on unchanged, so an empty or blank string reaches the view model as it
     * is.
     */
    override fun invoke(email: String) {
        viewModel.onEmailClick(email)
    }
}
