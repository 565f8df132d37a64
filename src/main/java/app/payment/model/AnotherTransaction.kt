/*
 * A TransactionChoice whose amount is held as plain text.
 */
package app.payment.model

data class AnotherTransaction(val amount: String): TransactionChoice
