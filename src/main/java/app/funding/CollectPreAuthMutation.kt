package app.funding

import X1.f_2
import app.graphql.adapter3.CollectPreAuthMutationAdapter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

data class CollectPreAuthMutation(
  val transactionId: String,
  val amount: Int,
  val locationId: String
) : F_2<CollectPreAuthData> {
  // Operation id
  override fun c(): String = OPERATION_ID

  // Operation document
  override fun d(): String = OPERATION_DOCUMENT

  // Operation name
  override fun e(): String = OPERATION_NAME

  // Writes the mutation variables
  override fun a(writer: f_2, customScalarAdapters: o_2) {
    // Written as transactionId, locationId, amount, matching the document rather than the
    // constructor order.
    writer.n0("transactionId")
    d_2.a.b(writer, customScalarAdapters, transactionId)
    writer.n0("locationId")
    d_2.a.b(writer, customScalarAdapters, locationId)
    writer.n0("amount")
    // amount is Int!, so it uses the d_2.b adapter, not the d_2.a one used for IDs.
    d_2.b.b(writer, customScalarAdapters, amount)
  }

  // Adapter for the response data
  override fun b(): H_2<CollectPreAuthData> = d_2.c(CollectPreAuthMutationAdapter, false)

  // Hash and text follow the order transactionId, locationId, amount
  override fun hashCode(): Int {
    // Uses the same three fields as the generated equals, so equal objects hash alike.
    var result = transactionId.hashCode()
    result = result * 31 + locationId.hashCode()
    // Example: hashes 1 and 2 with amount 500 give (1*31+2)*31+500 = 1523; overflow wraps
    // silently.
    return result * 31 + amount.hashCode()
  }

  override fun toString(): String =
    "CollectPreAuthMutation(transactionId=$transactionId, locationId=$locationId, amount=$amount)"

  companion object {
    const val OPERATION_ID: String = "56a28aed969c90d06aef41931c2dcd98cc888ef45cdefa85d12a3e93d6fd89d7"
    val OPERATION_DOCUMENT: String = "mutation CollectPreAuth(\$transactionId: ID!, \$locationId: ID!, \$amount: Int!) { collectPreAuth(transactionId: \$transactionId, locationId: \$locationId, amount: \$amount) { __typename ... on PreAuthCollected { outcome } ... on FailedTransactionOperation { failedOutcome } } }"
    const val OPERATION_NAME: String = "CollectPreAuth"
  }
}
