/*
 * Describes the ReverseTransaction GraphQL mutation for Apollo. It carries a transaction id and a
 * location id, writes them as variables, and returns an adapter that reads the reply into
 * ReverseTransactionData. The reply's __typename tells whether a TransactionReversed outcome or a
 * FailedTransactionOperation failedOutcome was selected, matching the two nullable branches of
 * ReverseTransaction.
 */
package app.funding

import app.graphql.dataField
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter3.ReverseTransactionAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class ReverseTransactionMutation(val transactionId: String,
                                      val locationId: String) : Mutation<ReverseTransactionData> {
  // Operation id
  override fun id(): String = OPERATION_ID

  // Operation document
  override fun document(): String = OPERATION_DOCUMENT

  // Operation name
  override fun name(): String = OPERATION_NAME

  // Writes the mutation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both variables are ID! in the document and share the StringAdapter adapter; names must match
    // exactly.
    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, transactionId)
    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, locationId)
  }

  // Adapter for the response data
  override fun rootField() = dataField("Mutation")

  /**
   * obj(false) reads the object straight from the stream without buffering it first.
   */
  override fun adapter(): Adapter<ReverseTransactionData> = ReverseTransactionAdapter.obj(false)

  companion object {
    const val OPERATION_ID: String = "c4e55bedce9a4104af9133705b225071ec549664794a18e97e0cae76d5126cb2"
    // Must keep the variable names transactionId and locationId that serializeVariables writes, or
    // the written variables no longer match the document.
    val OPERATION_DOCUMENT: String = "mutation ReverseTransaction(\$transactionId: ID!, \$locationId: ID!) { reverseTransaction(transactionId: \$transactionId, locationId: \$locationId) { __typename ... on TransactionReversed { outcome } ... on FailedTransactionOperation { failedOutcome } } }"
    const val OPERATION_NAME: String = "ReverseTransaction"
  }
}
