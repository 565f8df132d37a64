package app.graphql

import app.graphql.adapter4.MarketplaceProductsAdapter
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.CustomerDataInput
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj

/**
 * Get list of marketplace products.
 *
 * @param customerDataInput: customer data input object
 */
data class MarketplaceProductsQuery(
    val customerDataInput: CustomerDataInput,
) : Query<MarketplaceProductsData> {
  /** Operation id. */
  override fun id(): String = "8601840a2d94c3db436486483b92cf2b7415ef08330ccd45007b825968dbd54b"

  /** Operation name. */
  override fun name(): String = "MarketplaceProducts"

  /** Operation document. */
  override fun document(): String =
      "query MarketplaceProducts(${'$'}customerDataInput: CustomerDataInput!) { marketplaceProducts(customerDataInput: ${'$'}customerDataInput) { id locations } }"

  /** Adapter for the response data. */
  override fun rootField() = dataField("Query")

  override fun adapter(): Adapter<MarketplaceProductsData> {
    // The adapter reads id and locations; locations stays untyped (List<Any?>?) in the model.
    return MarketplaceProductsAdapter.obj()
  }

  /** Writes the operation variables. */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must match $customerDataInput in d(), which declares it non-null.
    writer.name("customerDataInput")
    // The input object is written as a nested JSON object by the adapter from
    // DorvoNexEnumAdapters.
    DorvoNexEnumAdapters.customerDataInputAdapter.obj().toJson(writer, customScalarAdapters, customerDataInput)
  }

  companion object
}
