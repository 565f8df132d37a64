package entity

import app.spending.entity.PaymentMethod
import app.spending.entity.TransactionKind

/**
 * The spending card payment methods under the names the transactions list labels them by; the
 * values are the ones the transaction mapper gives (bar code, chip and PIN, magnetic stripe, other).
 */
object PaymentMethodType {
    @JvmField val BARCODE: PaymentMethod = TransactionKind.first
    @JvmField val CHIP_AND_PIN: PaymentMethod = TransactionKind.second
    @JvmField val MANUAL_ENTRY: PaymentMethod = TransactionKind.third
    @JvmField val UNKNOWN: PaymentMethod = TransactionKind.fourth
}

/** A spending transaction's payment method, as the transactions list reads it. */
typealias SpendingPaymentMethodFilter = PaymentMethod
