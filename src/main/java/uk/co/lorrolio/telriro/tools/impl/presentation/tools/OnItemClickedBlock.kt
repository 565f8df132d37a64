/*
 * Handles a tap on one tools entry by raising the loading flag, publishing the matching navigation
 * event on viewModel.eventBus, clearing the flag and then sending an analytics event for the same
 * item. Both when expressions have no else branch, so any new ToolsItem value needs a branch in
 * each.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.tools

import app.analytics.events.SelectedBusinessFunding
import app.analytics.events.SelectedInsights
import app.analytics.events.SelectedCyteVio
import app.analytics.events.SelectedPaymentDevices
import app.analytics.events.SelectedPayments
import app.analytics.events.SelectedQueuesBookingsEvent
import app.analytics.events.SelectedSpendingEvent
import app.presets.OnceValue
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal class OnItemClickedBlock(
    private val viewModel: ToolsViewModel,
    private val item: ToolsItem,
) {
    /**
     * Tracking sits after the try/catch, so the event is sent even when publishing navigation
     * failed, and an exception from track reaches the caller.
     */
    suspend fun run() {
        try {
            // Read-copy-write changes only isLoading and keeps sections, content card and any
            // error as they are.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = true)
            viewModel.eventBus.value = when (item) {
                ToolsItem.PAYMENT_DEVICES -> NavigateToPaymentDevices
                ToolsItem.BUSINESS_FUNDING -> NavigateToBusinessFunding
                ToolsItem.INSIGHTS -> NavigateToInsights
                // PAYMENT_LINKS opens NavigateToCyteVio, while PAY_BY_QR_ONBOARDING opens the
                // separate onboarding destination.
                ToolsItem.PAYMENT_LINKS -> NavigateToCyteVio
                ToolsItem.QUEUES_BOOKINGS -> NavigateToQueuesBookings
                ToolsItem.SPENDING -> NavigateToSpending
                ToolsItem.PAY_BY_QR_ONBOARDING -> NavigateToCyteVioOnboarding
            }
            viewModel.mutableState.value = viewModel.mutableState.value.copy(isLoading = false)
        } catch (exception: Throwable) {
            // The failure is wrapped in OnceValue inside the state, and loading is cleared so the
            // screen does not stay busy.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                isLoading = false,
                error = OnceValue(exception)
            )
        }

        val trackingEvent = when (item) {
            // Some items build an event with the TOOLS category, while the others pass a fixed
            // event object as is.
            ToolsItem.PAYMENT_DEVICES -> SelectedPaymentDevices(TrackingCategory.TOOLS)
            ToolsItem.BUSINESS_FUNDING -> SelectedBusinessFunding(TrackingCategory.TOOLS)
            ToolsItem.INSIGHTS -> SelectedInsights(TrackingCategory.TOOLS)
            ToolsItem.PAYMENT_LINKS -> SelectedPayments
            ToolsItem.QUEUES_BOOKINGS -> SelectedQueuesBookingsEvent.EVENT
            ToolsItem.SPENDING -> SelectedSpendingEvent.EVENT
            ToolsItem.PAY_BY_QR_ONBOARDING -> SelectedCyteVio
        }
        viewModel.analyticsTracker.track(trackingEvent)
    }
}
