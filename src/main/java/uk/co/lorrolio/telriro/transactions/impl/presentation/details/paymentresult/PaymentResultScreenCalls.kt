package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue

/** The payment result page's body in the compiled form with the composer; its button reaches [viewModel]. */
internal object PaymentResultScreen {
    fun content(state: PaymentResultState, viewModel: PaymentResultViewModel, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { PaymentResult(state, viewModel) }
}
