/*
 * Handles a tap on the legal link. It reads the legal URL from resources and posts an OpenUrl
 * route to the view model's navigation LiveData.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily

import android.content.res.Resources
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingValue
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.OpenUrl
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel

internal class AboutYapilyLegalClick(
    private val viewModel: BusinessFundingOpenBankingViewModel,
) : () -> Unit {
    override fun invoke() {
        val resources: Resources = viewModel.resources
        val url = resources.getString(R.string.yapily_legal)
        val title = resources.getString(R.string.funding_yapily_about_page_title)
        val category = viewModel.trackingCategory
        // The clicked-link event values are assembled here but not passed to the tracker.
        val eventName = EventName.ClickedElement
        val action = TrackingAction.CLICKED_LINK.trackingActionValue
        val trackedCategory = category.trackedValue
        // The single entry is keyed by the tracked string of CONTENT_TITLE_VALUE and paired with
        // the page title read above.
        val values =
            mapOf(
                TrackingValue.CONTENT_TITLE_VALUE.trackedValue to title,
            )
        // LiveData keeps this route as its latest value, so an observer that attaches later still
        // receives it once it is started.
        viewModel.navigationLiveData.value = OpenUrl(url)
    }
}
