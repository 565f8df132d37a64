/*
 * The manual-upload click handler records BusinessFundingUploadManuallyEvent with the view model's
 * trackingCategory. It then sets navigationLiveData to BusinessFundingManualUploadRequest, so
 * tracking always comes before the value reaches observers.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import app.analytics.events.BusinessFundingUploadManuallyEvent
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingManualUploadRequest

internal class ErrorManualUploadAction(
    private val receiver: BusinessFundingOpenBankingViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.tracker.track(
            BusinessFundingUploadManuallyEvent(receiver.trackingCategory)
        )
        receiver.navigationLiveData.value = BusinessFundingManualUploadRequest
    }
}
