package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue

/** The payment link's actions sheet in the compiled form with the composer. */
internal object PaymentsListSheet {
    fun content(state: PaymentsListState, onAction: (Any?, Any?) -> Unit, composer: Composer, changed: Int) =
        composeCompiledValue(composer) { PaymentLinkActionButtons(state, onAction) }
}
