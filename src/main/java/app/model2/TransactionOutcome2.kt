package app.model2

/**
 * A transaction's outcome with its name and amount: authorised, declined or reversed.
 */
abstract class TransactionOutcome2
