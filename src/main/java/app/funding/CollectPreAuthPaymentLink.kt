/*
 * Payment-link collection result whose single type-specific part is non-null.
 */
package app.funding

data class CollectPreAuthPaymentLink(val __typename: String, val onPaymentLinksCollectResult: OnPaymentLinksCollectResult)
