/*
 * Handles a tap on the document upload option. It first records an option-click analytics event,
 * then marks the UI state so the document picker is shown once.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import app.presets.OnceValue
import app.analytics.events.OptionClickEvent
import uk.co.lorrolio.telriro.R

internal class OnDocumentUploadClicked(
    private val viewModel: BusinessFundingManualUploadViewModel,
) : () -> Unit {
    override fun invoke() {
        // The labels come from string resources at click time, under the view model's tracking
        // category.
        viewModel.tracker.trackEvent(
            OptionClickEvent(
                option = viewModel.resources
                    .getString(R.string.funding_upload_picker_document),
                screen = viewModel.resources
                    .getString(R.string.funding_upload_title),
                category = viewModel.trackingCategory,
            ),
        )
        // If uiState holds null, the safe call keeps it null and the picker flag is lost.
        viewModel.uiState.value =
            viewModel.uiState.value?.copy(showDocumentPicker = OnceValue(true))
    }
}
