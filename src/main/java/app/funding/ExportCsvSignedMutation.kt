/*
 * Defines the ExportCsvSigned GraphQL mutation for Apollo. It carries one TransactionSearchInput,
 * writes it as the search variable, and names the adapter that parses the reply into
 * ExportCsvSignedData. The query text, operation id and name come from the companion constants,
 * and equality depends only on search.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.ExportCsvSignedMutationAdapter
import app.graphql.adapters2.ApolloAdapters
import app.graphql.input.TransactionSearchInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ExportCsvSignedMutation(
  val search: TransactionSearchInput
) : Mutation<ExportCsvSignedData> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The input is written as a JSON object under the key that matches the $search variable
    // declared in OPERATION_DOCUMENT.
    writer.name("search")
    ApolloAdapters.transactionSearchFiltersAdapter.obj(false).toJson(writer, customScalarAdapters, search)
  }

  override fun rootField() = dataField("Mutation")

  override fun adapter(): Adapter<ExportCsvSignedData> = ExportCsvSignedMutationAdapter.obj(false)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExportCsvSignedMutation) return false
    if (search != other.search) return false
    return true
  }

  override fun hashCode(): Int = search.hashCode()

  override fun toString(): String = "ExportCsvSignedMutation(search=$search)"

  companion object {
    const val OPERATION_ID: String =
        "2e71c35f651bc1605f6fadc5bbd7fd458d59fe3c42054e6613d84340b6b0f76f"

    /**
     * ${'$'} yields a literal dollar sign inside the Kotlin string, so the server receives $search
     * as the variable reference.
     */
    val OPERATION_DOCUMENT: String =
        "mutation ExportCsvSigned(${'$'}search: TransactionSearchInput!) { exportCsvSigned(search: ${'$'}search) { __typename ... on ExportCsvResponse { path } } }"

    const val OPERATION_NAME: String = "ExportCsvSigned"
  }
}
