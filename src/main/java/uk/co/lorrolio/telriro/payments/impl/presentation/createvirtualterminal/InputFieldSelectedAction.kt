/*
 * Reports focus on an input field to the view model's analytics tracker, tagging each event with
 * the fixed label "Virtual terminal" and the view model's locationId.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import app.analytics.events.InputFieldSelectedTrackedEvent

internal class InputFieldSelectedAction(
    private val viewModel: CreateVirtualTerminalViewModel,
) : (String, String, String) -> Unit {
    override operator fun invoke(
        eventName: String,
        categoryName: String,
        inputFieldName: String,
    ) {
        val event = InputFieldSelectedTrackedEvent(
            eventName,
            "Virtual terminal",
            viewModel.locationId,
            categoryName,
            inputFieldName,
        )
        viewModel.analyticsTracker.track(event)
    }
}
