/*
 * Query result wrapping a nullable customer, printed as Data(customer=...).
 */
package customer

import com.apollographql.apollo3.api.Query

data class CustomerQueryData(
  val customer: Customer?
) : Query.Data {
  override fun toString(): String = "Data(customer=$customer)"
}
