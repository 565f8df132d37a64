package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund.model

import java.math.BigDecimal

/** What the refund amount screen asks its fragment to do next (see the details' CallbackObserver). */
sealed class RefundPaymentAmountEvent

/**
 * The amount is confirmed: go on to the confirmation screen with the amount, the payment type
 * ("Refund"/"Reversal") and the refund's reason and notes, which that screen reads as its arguments.
 */
data class RefundAmountConfirmedEvent(
    val amount: BigDecimal,
    val paymentType: String,
    val reason: String,
    val notes: String,
) : RefundPaymentAmountEvent()

/** The refund was cancelled: back to where it started. */
data object RefundCancelledEvent : RefundPaymentAmountEvent()
