package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import app.presets.OnceValue
import app.money.Money
import app.payments.model.PaymentLinkEntity
import app.analytics.events.ViewPaymentLinkTransaction
import app.navigation2.OpenPaymentLinkTransaction
import paymentmodel.LinkStatus

internal class ClickedPaymentLinkAction(
    private val viewModel: PaymentsListViewModel
) : (PaymentLinkEntity) -> kotlin.Unit {

    override fun invoke(entity: PaymentLinkEntity) {
        // Only links with actions get the actions sheet. A null uiState stays null because copy is skipped.
        if (viewModel.isPaymentActionsSupported(entity)) {
            viewModel.uiState.value = viewModel.uiState.value
                ?.copy(
                    paymentDetailsModal = OnceValue(kotlin.Unit),
                    paymentDetails = entity.copy(
                        amount = entity.amount.divide(Money.AMOUNT_DIVISOR)
                    )
                )
        }
        // A paid link has no actions: it opens the transaction that paid it (the link's id) at the list's location.
        if (entity.status == LinkStatus.Paid) {
            viewModel.tracker.track(ViewPaymentLinkTransaction())
            viewModel.paymentLinkEvents.value = OpenPaymentLinkTransaction(entity.id, viewModel.locationId.value)
        }
    }
}
