/*
 * Handles the continue action. It tracks a continue click under the screen's tracking category,
 * then emits ContinueFromManualUpload on events.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import app.analytics.events.BusinessFundingClickedContinue
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.ContinueFromManualUpload

internal class OnManualUploadContinue(
    private val viewModel: BusinessFundingManualUploadViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.tracker.trackEvent(
            BusinessFundingClickedContinue(
                trackingCategory = viewModel.trackingCategory,
            ),
        )
        // The event is set after tracking, so the click is logged before an observer can navigate.
        viewModel.events.value =
            ContinueFromManualUpload
    }
}
