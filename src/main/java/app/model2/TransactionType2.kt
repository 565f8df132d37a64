package app.model2

/**
 * The outcome label that a transaction's row shows.
 */
abstract class TransactionType2
