/*
 * Handles the create-payment click. It first sets the shared create-payment visibility state to
 * true, then records CREATE_PAYMENT_CLICKED through the view model's analytics tracker.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.runtime.MutableState
import app.analytics.takepayment.AnalyticsEvent

internal class CreatePaymentAction(
    private val createPaymentVisibility: MutableState<Boolean>,
    private val viewModel: PaymentsListViewModel
) : () -> kotlin.Unit {

    override fun invoke() {
        createPaymentVisibility.value = true
        viewModel.analyticsTracker.trackEvent(AnalyticsEvent.CREATE_PAYMENT_CLICKED)
    }
}
