/*
 * Choices of customer details to collect: billing alone, or billing with shipping.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

enum class CollectionOption {
    BILLING,
    BILLING_AND_SHIPPING
}
