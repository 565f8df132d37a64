/*
 * The mutation selects no subfields, so its nullable result is kept untyped as Any?.
 */
package graphql.payment

import com.apollographql.apollo3.api.Mutation

data class UpsertRemotePaymentAppConfigBrandingData(
    val upsertRemotePaymentAppConfigBranding: Any?,
) : Mutation.Data {
    override fun toString(): String = "Data(upsertRemotePaymentAppConfigBranding=$upsertRemotePaymentAppConfigBranding)"
}
