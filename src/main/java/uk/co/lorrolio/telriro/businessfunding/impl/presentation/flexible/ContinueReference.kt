/*
 * Continues with the selected offer by recording a continue click and posting a navigation event
 * that carries that offer's id.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import app.analytics.events.BusinessFundingClickedContinue
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.ContinueWithOffer

internal class ContinueReference(private val viewModel: FlexibleOffersViewModel) :
    () -> Unit {

    override fun invoke() {
        // Without a selected offer, the click does nothing.
        viewModel.uiStateFlow.value.selectedOffer?.let {
            viewModel.analyticsTracker.track(BusinessFundingClickedContinue(viewModel.trackingCategory))

            viewModel.singleEvent.value = ContinueWithOffer(it.id)
        }
    }
}
