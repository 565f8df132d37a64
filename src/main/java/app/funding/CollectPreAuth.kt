/*
 * Holds a pre-auth collection result: its __typename plus nullable type-specific parts.
 */
package app.funding

data class CollectPreAuth(val __typename: String, val onPreAuthCollected: OnPreAuthCollected?, val onFailedTransactionOperation: OnFailedTransactionOperation?)
