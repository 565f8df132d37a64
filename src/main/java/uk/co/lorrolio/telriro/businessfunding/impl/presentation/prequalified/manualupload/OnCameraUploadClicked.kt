/*
 * Handles a tap on the camera upload option. It first records an option-click analytics event,
 * then marks the UI state so the camera picker is shown once.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import app.presets.OnceValue
import app.analytics.events.OptionClickEvent
import uk.co.lorrolio.telriro.R

internal class OnCameraUploadClicked(
    private val viewModel: BusinessFundingManualUploadViewModel,
) : () -> Unit {
    override fun invoke() {
        // The option and screen labels are read from string resources at click time, not stored as
        // fixed text.
        viewModel.tracker.trackEvent(
            OptionClickEvent(
                option = viewModel.resources
                    .getString(R.string.funding_upload_picker_camera),
                screen = viewModel.resources
                    .getString(R.string.funding_upload_title),
                category = viewModel.trackingCategory,
            ),
        )
        // If uiState holds null, the safe call keeps it null and no picker flag is set.
        viewModel.uiState.value =
            viewModel.uiState.value?.copy(showCameraPicker = OnceValue(true))
    }
}
