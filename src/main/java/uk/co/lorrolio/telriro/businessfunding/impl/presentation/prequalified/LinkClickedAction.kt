/*
 * Turns the text of a tapped link into a URL and posts it as an OpenUrl event on the view model's
 * events. The text is compared against four link-text string resources, and the URL resource
 * paired with the match is used.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingValue
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OpenUrl

internal class LinkClickedAction(
    private val viewModel: BusinessFundingViewModel,
) : (String) -> Unit {
    override fun invoke(link: String) {
        val resources = viewModel.resources
        // The permission-screen title is resolved before matching, but only the tracking metadata
        // below uses it.
        val title = resources.getString(R.string.funding_share_permission_title)
        // Tracking values are computed here, but no event is sent.
        val category = viewModel.category
        val eventName = EventName.ClickedElement
        val action = TrackingAction.CLICKED_LINK.trackingActionValue
        val trackedCategory = category.trackedValue
        val metadata = mapOf(
            TrackingValue.CONTENT_TITLE_VALUE.trackedValue to title,
        )
        // Matching uses plain string equality against the resolved resources, tried in order, so
        // the first equal entry wins; for example, text equal to the privacy-policy link string
        // selects the privacy-policy URL resource.
        val url = when (link) {
            resources.getString(R.string.funding_share_permission_payment_account_terms_link)
                -> resources.getString(R.string.youlend_payment_account_terms_url)
            resources.getString(R.string.funding_share_permission_terms_of_service_link)
                -> resources.getString(R.string.youlend_terms_of_service_url)
            resources.getString(R.string.funding_share_permission_privacy_policy_link)
                -> resources.getString(R.string.youlend_privacy_policy)
            resources.getString(R.string.funding_share_permission_processing_link)
                -> resources.getString(R.string.cifas_fair_processing_url)
            else -> ""
        }
        // The assignment runs on every call, so link text that matches nothing still posts an
        // OpenUrl, carrying an empty string.
        viewModel.events.value = OpenUrl(url)
    }
}
