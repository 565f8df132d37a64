/*
 * Describes the CollectPreAuth GraphQL mutation for Apollo. It carries a transaction id, a
 * location id and an integer amount, and supplies the fixed id, document and name. It writes the
 * three variables as JSON and returns the adapter that parses the reply into CollectPreAuthData.
 * The reply selects either an outcome from PreAuthCollected or a failedOutcome from
 * FailedTransactionOperation, told apart by __typename.
 */
package app.funding

import app.graphql.dataField
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter3.CollectPreAuthMutationAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

data class CollectPreAuthMutation(
  val transactionId: String,
  val amount: Int,
  val locationId: String
) : Mutation<CollectPreAuthData> {
  // Operation id
  override fun id(): String = OPERATION_ID

  // Operation document
  override fun document(): String = OPERATION_DOCUMENT

  // Operation name
  override fun name(): String = OPERATION_NAME

  // Writes the mutation variables
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Variables go out in the order the document declares them (transactionId, locationId,
    // amount), not in constructor order. Each name call must come right before its value.
    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, transactionId)
    writer.name("locationId")
    StringAdapter.toJson(writer, customScalarAdapters, locationId)
    writer.name("amount")
    // amount is Int!, so it uses the IntAdapter adapter, not the StringAdapter one used for IDs.
    IntAdapter.toJson(writer, customScalarAdapters, amount)
  }

  // Adapter for the response data
  override fun rootField() = dataField("Mutation")

  /**
   * obj(false) wraps the generated adapter so it parses straight from the reader without buffering
   * the object first.
   */
  override fun adapter(): Adapter<CollectPreAuthData> = CollectPreAuthMutationAdapter.obj(false)

  // Hash and text follow the order transactionId, locationId, amount
  override fun hashCode(): Int {
    var result = transactionId.hashCode()
    result = result * 31 + locationId.hashCode()
    return result * 31 + amount.hashCode()
  }

  override fun toString(): String =
    "CollectPreAuthMutation(transactionId=$transactionId, locationId=$locationId, amount=$amount)"

  companion object {
    const val OPERATION_ID: String = "56a28aed969c90d06aef41931c2dcd98cc888ef45cdefa85d12a3e93d6fd89d7"
    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers rather than
     * string templates.
     */
    val OPERATION_DOCUMENT: String = "mutation CollectPreAuth(\$transactionId: ID!, \$locationId: ID!, \$amount: Int!) { collectPreAuth(transactionId: \$transactionId, locationId: \$locationId, amount: \$amount) { __typename ... on PreAuthCollected { outcome } ... on FailedTransactionOperation { failedOutcome } } }"
    const val OPERATION_NAME: String = "CollectPreAuth"
  }
}
