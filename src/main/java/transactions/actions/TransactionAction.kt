package transactions.actions

/**
 * What the transaction details summary asks next: refund, reverse, collect, release, DCC details.
 */
abstract class TransactionAction
