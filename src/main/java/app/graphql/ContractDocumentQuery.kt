package app.graphql

import app.graphql.adapter4.ContractDocumentAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

/**
 * Returns a signed URL for the contract document.
 *
 * @param customerId: Customer ID for contract document
 * @param leadId: Lead id for contract document
 */
data class ContractDocumentQuery(
    val customerId: String,
    val leadId: String,
) : Query<ContractDocumentData> {
  /** Operation id. */
  override fun id(): String = "d10ed32e213824f613ee2c662464383dd93e75621481df11b9e38cfcebd4859e"

  /** Operation name. */
  override fun name(): String = "contractDocument"

  /** Operation document. */
  override fun document(): String =
      "query contractDocument(${'$'}customerId: ID!, ${'$'}leadId: String!) { contractDocument(customerId: ${'$'}customerId, leadId: ${'$'}leadId) { signedUrl } }"

  /** Adapter for the response data. */
  override fun rootField() = dataField("Query")

  override fun adapter(): Adapter<ContractDocumentData> {
    // The adapter must read the signedUrl field that d() selects.
    return ContractDocumentAdapter.obj()
  }

  /** Writes the operation variables. */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // customerId is declared ID! but written with StringAdapter, so it goes out as a JSON string.
    writer.name("customerId")
    StringAdapter.toJson(writer, customScalarAdapters, customerId)
    // leadId is declared String!, unlike customerId; both must match the names in d().
    writer.name("leadId")
    StringAdapter.toJson(writer, customScalarAdapters, leadId)
  }

  companion object
}
