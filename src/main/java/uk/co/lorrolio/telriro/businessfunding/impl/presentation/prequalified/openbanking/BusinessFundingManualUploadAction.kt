/*
 * Tracks a BusinessFundingUploadManuallyEvent under the view model's tracking category, then sets
 * navigationLiveData to BusinessFundingManualUploadRequest so that navigation observers react.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import app.analytics.events.BusinessFundingUploadManuallyEvent
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingManualUploadRequest

private class BusinessFundingManualUploadAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.tracker.track(
            BusinessFundingUploadManuallyEvent(
                category = receiver.trackingCategory,
            )
        )
        // Set after tracking, so the event is recorded before any observer acts on the route.
        receiver.navigationLiveData.value = BusinessFundingManualUploadRequest
    }
}
