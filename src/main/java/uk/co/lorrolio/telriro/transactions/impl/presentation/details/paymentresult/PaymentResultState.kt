/*
 * Holds one immutable screen snapshot: the result entry, an optional title resource and the
 * loading flag.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import androidx.annotation.StringRes
import app.payment.PaymentResultItemEntry

data class PaymentResultState(
    val paymentsResult: PaymentResultItemEntry?,
    @StringRes val title: Int?,
    val isLoading: Boolean
)
