/*
 * Top-level response of collectPreAuthPaymentLink; the field is nullable, so a reply may carry no
 * result.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

data class CollectPreAuthPaymentLinkData(val collectPreAuthPaymentLink: CollectPreAuthPaymentLink?) : Mutation.Data {

    override fun toString(): String = "Data(collectPreAuthPaymentLink=$collectPreAuthPaymentLink)"
}
