package graphql.payment

import com.apollographql.apollo3.api.E_2

/**
 * The mutation selects no subfields, so its result is a single scalar value held as Any?.
 */
data class UpsertRemotePaymentAppConfigBrandingData(
    val upsertRemotePaymentAppConfigBranding: Any?,
) : E_2 {
    override fun toString(): String = "Data(upsertRemotePaymentAppConfigBranding=$upsertRemotePaymentAppConfigBranding)"
}
