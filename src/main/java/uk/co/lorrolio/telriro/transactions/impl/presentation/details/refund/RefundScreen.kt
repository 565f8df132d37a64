package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund

import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue

/** The refund page's body in the compiled form with the composer. */
internal object RefundScreen {
    fun content(state: PaymentRefundState, viewModel: PaymentRefundViewModel, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { RefundContent(state, viewModel) }
}
