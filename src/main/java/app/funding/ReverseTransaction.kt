/*
 * Result of reverseTransaction: the __typename plus nullable per-type branches.
 */
package app.funding

data class ReverseTransaction(
  val __typename: String,
  val onTransactionReversed: OnTransactionReversed?,
  val onFailedTransactionOperation: OnFailedTransactionOperationRetry?
)
