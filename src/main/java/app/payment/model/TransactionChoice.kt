package app.payment.model

/**
 * What the user chose to do after a bank transfer.
 */
interface TransactionChoice
