package app.graphql

import app.graphql.adapter4.PhoneNumbersAdapter
import app.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

/**
 * Query to get phone numbers related information
 *
 * @param marketId: Market ID
 */
data class PhoneNumbersQuery(
    val marketId: String,
) : N_2 {
  /** Operation id. */
  override fun c(): String = "0eb614cb98146686e6970255eef19bcef31c42d994d42a9cb8de0d66ecfb321d"

  /** Operation name. */
  override fun e(): String = "PhoneNumbers"

  /** Operation document. */
  override fun d(): String =
      "query PhoneNumbers(${'$'}marketId: ID!) { phoneNumbers(marketId: ${'$'}marketId) { id type description value } }"

  /** Adapter for the response data. */
  override fun b(): H_2<*> {
    // The adapter must read the id, type, description and value fields that d() selects.
    return PhoneNumbersAdapter.obj()
  }

  /** Writes the operation variables. */
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must match $marketId in d(); the ID! value is written as a JSON string.
    writer.name("marketId")
    StringAdapter.toJson(writer, customScalarAdapters, marketId)
  }

  companion object
}
