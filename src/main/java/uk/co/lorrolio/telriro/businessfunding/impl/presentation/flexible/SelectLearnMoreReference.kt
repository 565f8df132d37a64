/*
 * Handles a learn-more click by recording the clicked URL for analytics and navigating to the
 * learn-more screen for the current entity's currency.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import app.analytics.events.BusinessFundingClickedFlexiblePaymentInfo
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.GoToFlexibleOffersLearnMoreScreen
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

internal class SelectLearnMoreReference(private val viewModel: FlexibleOffersViewModel) :
    (String) -> Unit {

    override fun invoke(url: String) {
        val currency: CurrencyType =
            viewModel.uiStateFlow.value.entity.currencyType()

        viewModel.analyticsTracker.track(
            BusinessFundingClickedFlexiblePaymentInfo(
                url,
                viewModel.trackingCategory
            )
        )
        // The URL is only tracked; navigation carries the currency, not the URL.
        viewModel.singleEvent.value = GoToFlexibleOffersLearnMoreScreen(currency)
    }
}
