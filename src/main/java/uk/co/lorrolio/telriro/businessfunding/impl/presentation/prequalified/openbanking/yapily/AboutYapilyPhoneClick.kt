/*
 * Handles a tap on the support phone number. The number comes from the current screen state rather
 * than from resources, is logged as a clicked-link event, and is then posted as an OpenDialer
 * route.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily

import app.analytics.events.BusinessFundingClickedLink
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OpenDialer
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel

internal class AboutYapilyPhoneClick(
    private val viewModel: BusinessFundingOpenBankingViewModel,
) : () -> Unit {
    override fun invoke() {
        // If no state has been set yet, or the state holds no number, this gives an empty number,
        // and that empty value is still tracked and routed.
        val phoneNumber = viewModel.stateLiveData.value?.supportPhoneNumber.orEmpty()
        val title = viewModel.resources.getString(R.string.funding_yapily_about_page_title)
        viewModel.tracker.track(
            BusinessFundingClickedLink(
                linkText = phoneNumber,
                contentTitle = title,
                cat = viewModel.trackingCategory,
            )
        )
        viewModel.navigationLiveData.value = OpenDialer(phoneNumber)
    }
}
