/*
 * Top-level response of releasePreAuth; unlike the payment-link replies, this field is non-null.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

data class ReleasePreAuthData(val releasePreAuth: ReleasePreAuth) : Mutation.Data {

    override fun toString(): String = "Data(releasePreAuth=$releasePreAuth)"
}
