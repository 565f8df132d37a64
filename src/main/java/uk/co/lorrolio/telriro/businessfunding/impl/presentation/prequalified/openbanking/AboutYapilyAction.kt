/*
 * Handles a link tap. It reads two title strings from the view model's resources, then sets
 * WebViewUpdateAction on navigationLiveData, and the screen effects' observers forward it as a
 * FundingRoute.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingValue
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.WebViewUpdateAction

internal class AboutYapilyAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
): () -> Unit {

    override fun invoke() {
        val contentTitle = receiver.resources.getString(R.string.funding_open_banking_permission_description_3_link)
        val pageTitle = receiver.resources.getString(R.string.funding_open_banking_permission_title)

        // The click event data is assembled but never handed to the tracker
        val category = receiver.trackingCategory
        val eventName = EventName.ClickedElement
        val action = TrackingAction.CLICKED_LINK.trackingActionValue
        val trackedCategory = category.trackedValue
        val properties = mapOf(
            TrackingValue.CONTENT_TITLE_VALUE.trackedValue to pageTitle,
        )

        // Assigning value, unlike postValue, must happen on the main thread, and it notifies
        // active observers at once.
        receiver.navigationLiveData.value = WebViewUpdateAction
    }

}
