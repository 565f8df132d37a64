/*
 * Response data holding the createReceiptToken result, declared non-null here.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

data class CreateReceiptTokenData(val createReceiptToken: CreateReceiptToken) : Mutation.Data {
  override fun toString(): String = "Data(createReceiptToken=$createReceiptToken)"
}
