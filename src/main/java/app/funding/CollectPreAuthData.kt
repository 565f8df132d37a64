/*
 * Response data wrapping the single collectPreAuth result of the mutation.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

data class CollectPreAuthData(val collectPreAuth: CollectPreAuth) : Mutation.Data {
  override fun toString(): String = "Data(collectPreAuth=$collectPreAuth)"
}
