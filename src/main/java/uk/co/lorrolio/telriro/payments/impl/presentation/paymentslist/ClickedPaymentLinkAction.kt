package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import app.presets.OnceValue
import app.money.Money
import app.payments.model.PaymentLinkEntity

internal class ClickedPaymentLinkAction(
    private val viewModel: PaymentsListViewModel
) : (PaymentLinkEntity) -> kotlin.Unit {

    override fun invoke(entity: PaymentLinkEntity) {
        // Unsupported entities are ignored. A null uiState stays null because copy is skipped.
        if (viewModel.isPaymentActionsSupported(entity)) {
            viewModel.uiState.value = viewModel.uiState.value
                ?.copy(
                    paymentDetailsModal = OnceValue(kotlin.Unit),
                    paymentDetails = entity.copy(
                        amount = entity.amount.divide(Money.AMOUNT_DIVISOR)
                    )
                )
        }
    }
}
