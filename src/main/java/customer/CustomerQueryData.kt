package customer

import com.apollographql.apollo3.api.M_2

/**
 * customer is nullable, so callers must handle a response without one.
 */
data class CustomerQueryData(
  val customer: Customer?
) : M_2 {
  override fun toString(): String = "Data(customer=$customer)"
}
