package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation

import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue

/** The payment confirmation page's body in the compiled form with the composer. */
internal object PaymentConfirmationScreen {
    fun content(state: PaymentConfirmationState, viewModel: PaymentConfirmationViewModel, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { PaymentConfirmationContent(state, viewModel) }
}
