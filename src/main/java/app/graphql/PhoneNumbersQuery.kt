package app.graphql

import app.graphql.adapter4.PhoneNumbersAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

/**
 * Query to get phone numbers related information
 *
 * @param marketId: Market ID
 */
data class PhoneNumbersQuery(
    val marketId: String,
) : Query<PhoneNumbersData> {
  /** Operation id. */
  override fun id(): String = "0eb614cb98146686e6970255eef19bcef31c42d994d42a9cb8de0d66ecfb321d"

  /** Operation name. */
  override fun name(): String = "PhoneNumbers"

  /** Operation document. */
  override fun document(): String =
      "query PhoneNumbers(${'$'}marketId: ID!) { phoneNumbers(marketId: ${'$'}marketId) { id type description value } }"

  /** Adapter for the response data. */
  override fun rootField() = dataField("Query")

  override fun adapter(): Adapter<PhoneNumbersData> {
    // The adapter must read the id, type, description and value fields that d() selects.
    return PhoneNumbersAdapter.obj()
  }

  /** Writes the operation variables. */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must match $marketId in d(); the ID! value is written as a JSON string.
    writer.name("marketId")
    StringAdapter.toJson(writer, customScalarAdapters, marketId)
  }

  companion object
}
