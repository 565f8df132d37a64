/*
 * Defines the FaceToFaceRefundTransaction GraphQL mutation. Its five constructor values become the
 * request variables, and OPERATION_DOCUMENT holds the query that uses them.
 * F2fRefundTransactionAdapter turns the reply into F2fRefundTransactionData. Apollo calls
 * serializeVariables to build the variables object and adapter() to read the reply. Two instances
 * are equal when all five values match.
 */
package app.funding

import app.graphql.dataField
import app.graphql.adapter3.F2fRefundTransactionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FaceToFaceRefundTransactionMutation(
  val transactionId: String,
  val amount: Int,
  val locationId: String,
  val refundReason: String,
  val notes: String
) : Mutation<F2fRefundTransactionData> {
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    val stringAdapter = StringAdapter
    val intAdapter = IntAdapter

    // Each name written here must match a $-variable declared in OPERATION_DOCUMENT. The order in
    // which they are written does not matter inside a JSON object.
    writer.name("transactionId")
    stringAdapter.toJson(writer, customScalarAdapters, transactionId)

    writer.name("locationId")
    stringAdapter.toJson(writer, customScalarAdapters, locationId)

    writer.name("amount")
    // amount is sent as a JSON integer through IntAdapter, which matches the Int! type declared
    // for $amount.
    intAdapter.toJson(writer, customScalarAdapters, amount)

    writer.name("refundReason")
    stringAdapter.toJson(writer, customScalarAdapters, refundReason)

    writer.name("notes")
    stringAdapter.toJson(writer, customScalarAdapters, notes)
  }

  override fun rootField() = dataField("Mutation")

  override fun adapter(): Adapter<F2fRefundTransactionData> = F2fRefundTransactionAdapter.obj(false)

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FaceToFaceRefundTransactionMutation) return false
    if (transactionId != other.transactionId) return false
    if (locationId != other.locationId) return false
    if (amount != other.amount) return false
    if (refundReason != other.refundReason) return false
    if (notes != other.notes) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is ((((transactionId*31 + locationId)*31 + amount)*31 + refundReason)*31 + notes),
    // using each field's hash, and Int overflow wraps. amount adds its own value, so 250 adds 250
    // at that step.
    var result = transactionId.hashCode()
    result = 31 * result + locationId.hashCode()
    result = 31 * result + amount
    result = 31 * result + refundReason.hashCode()
    result = 31 * result + notes.hashCode()
    return result
  }

  override fun toString(): String =
      "FaceToFaceRefundTransactionMutation(transactionId=$transactionId, locationId=$locationId, amount=$amount, refundReason=$refundReason, notes=$notes)"

  companion object {
    val OPERATION_ID: String =
        "5ce8b7761090768c53417483660de79b1dd988517d30670da596ed80f48f74df"

    /**
     * All five variables are declared non-null, so every value must be sent. The reply selects
     * outcome for a refund and failedOutcome for a failure.
     */
    val OPERATION_DOCUMENT: String =
        "mutation FaceToFaceRefundTransaction(${'$'}transactionId: ID!, ${'$'}locationId: ID!, ${'$'}amount: Int!, ${'$'}refundReason: String!, ${'$'}notes: String!) { f2fRefundTransaction(transactionId: ${'$'}transactionId, locationId: ${'$'}locationId, amount: ${'$'}amount, refundReason: ${'$'}refundReason, notes: ${'$'}notes) { __typename ... on TransactionF2fRefunded { outcome } ... on FailedTransactionOperation { failedOutcome } } }"

    val OPERATION_NAME: String = "FaceToFaceRefundTransaction"
  }
}
