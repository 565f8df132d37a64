package app.funding

import com.apollographql.apollo3.api.E_2

/**
 * Null when the response has no collectPreAuthPaymentLink, so callers must check first.
 */
data class CollectPreAuthPaymentLinkData(val collectPreAuthPaymentLink: CollectPreAuthPaymentLink?) : E_2 {

    override fun toString(): String = "Data(collectPreAuthPaymentLink=$collectPreAuthPaymentLink)"
}
