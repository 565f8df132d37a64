/*
 * Pairs a payment link status with its display name and a selection flag that defaults to
 * selected.
 */
package payment.link

import paymentfilter.PaymentLinkStatusEntity

data class UiPaymentLinkStatusEntity(
    val statusEntity: PaymentLinkStatusEntity,
    val name: String,
    val isSelected: Boolean = true
)
