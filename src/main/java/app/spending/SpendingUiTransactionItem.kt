/*
 * Holds one spending-list transaction row: display strings plus PaymentMethod, TransactionFilter
 * and Polarity values. The second constructor takes the same data reordered, naming two parameters
 * date and paymentMethodLabel, and forwards it to the primary one.
 */
package app.spending

import app.spending.entity.PaymentMethod
import app.spending.entity.Polarity
import app.spending.entity.TransactionFilter

/**
 * Positional calls pick a constructor by where PaymentMethod falls: eighth argument here, tenth in
 * the secondary one.
 */
data class SpendingUiTransactionItem(
    val transactionId: String,
    val location: String,
    val currency: String,
    val amount: String,
    val message: String?,
    val dateTime: String,
    val time: String,
    val paymentMethod: PaymentMethod,
    val paymentMethodText: String?,
    val status: TransactionFilter,
    val polarity: Polarity
) : SpendingItem {
    /** The transactions list's named form: the date and the payment method's label. */
    constructor(
        transactionId: String,
        location: String,
        currency: String,
        amount: String,
        message: String?,
        date: String,
        time: String,
        status: TransactionFilter,
        polarity: Polarity,
        paymentMethod: PaymentMethod,
        paymentMethodLabel: String?,
    ) : this(
        transactionId, location, currency, amount, message, date, time, paymentMethod,
        paymentMethodLabel, status, polarity,
    )

    override fun toString(): String {
        // Output uses primary-constructor names, so values passed as date and paymentMethodLabel
        // appear as dateTime and paymentMethodText.
        return "SpendingUiTransactionItem(transactionId=$transactionId, location=$location, currency=$currency, amount=$amount, message=$message, dateTime=$dateTime, time=$time, paymentMethod=$paymentMethod, paymentMethodText=$paymentMethodText, status=$status, polarity=$polarity)"
    }
}
