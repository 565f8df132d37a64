/*
 * Payment-link reversal result: __typename plus a non-null reversal result part.
 */
package app.funding

data class ReversalPaymentLink(val __typename: String, val onPaymentLinksReversalResult: OnPaymentLinksReversalResult)
