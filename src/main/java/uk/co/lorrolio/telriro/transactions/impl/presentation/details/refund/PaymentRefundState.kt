/*
 * Screen state of the refund form: the built refund entry, the last amount check, whether submit
 * is allowed, and loading.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund

import com.google.android.gms.internal.mlkit_vision_common.S2
import refundentry.RefundEntry

internal data class PaymentRefundState(
    val refundEntry: RefundEntry?,
    val refundAmountEvent: S2?,
    val canSubmit: Boolean,
    val isLoading: Boolean
)
