/*
 * Handles a tap on the support email link. It reads the address and page title from string
 * resources, logs a clicked-link analytics event, and then posts an OpenEmail route on the view
 * model's navigation LiveData.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily

import app.analytics.events.BusinessFundingClickedLink
import android.content.res.Resources
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OpenEmail
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel

internal class AboutYapilyEmailClick(
    private val viewModel: BusinessFundingOpenBankingViewModel,
) : () -> Unit {
    override fun invoke() {
        val resources: Resources = viewModel.resources
        val emailAddress = resources.getString(R.string.funding_yapily_about_email)
        val title = resources.getString(R.string.funding_yapily_about_page_title)
        // The event is recorded before the route is posted, so tracking does not depend on what
        // the navigation observer does next.
        viewModel.tracker.track(
            BusinessFundingClickedLink(
                linkText = emailAddress,
                contentTitle = title,
                cat = viewModel.trackingCategory,
            )
        )
        // Setting value directly must happen on the main thread, and it notifies active observers
        // such as the one from observeAboutYapilyNavigation.
        viewModel.navigationLiveData.value = OpenEmail(emailAddress)
    }
}
