/*
 * Pre-auth release result: __typename plus nullable parts for the released and failed outcomes.
 */
package app.funding

data class ReleasePreAuth(val __typename: String, val onPreAuthReleased: OnPreAuthReleased?, val onFailedTransactionOperation: OnFailedTransactionOperationOutcome?)
