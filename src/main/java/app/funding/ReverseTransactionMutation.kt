package app.funding

import X1.f_2
import app.graphql.adapter3.ReverseTransactionAdapter
import com.apollographql.apollo3.api.F_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

/**
 * Unlike CollectPreAuth, no amount is sent; only the transaction and location are passed.
 */
data class ReverseTransactionMutation(val transactionId: String,
                                      val locationId: String) : F_2<ReverseTransactionData> {
  // Operation id
  override fun c(): String = OPERATION_ID

  // Operation document
  override fun d(): String = OPERATION_DOCUMENT

  // Operation name
  override fun e(): String = OPERATION_NAME

  // Writes the mutation variables
  override fun a(writer: f_2, customScalarAdapters: o_2) {
    // Both variables are ID! in the document and share the d_2.a adapter; names must match
    // exactly.
    writer.n0("transactionId")
    d_2.a.b(writer, customScalarAdapters, transactionId)
    writer.n0("locationId")
    d_2.a.b(writer, customScalarAdapters, locationId)
  }

  // Adapter for the response data
  override fun b(): H_2<ReverseTransactionData> = d_2.c(ReverseTransactionAdapter, false)

  companion object {
    const val OPERATION_ID: String = "c4e55bedce9a4104af9133705b225071ec549664794a18e97e0cae76d5126cb2"
    // The result is either TransactionReversed or FailedTransactionOperation, matching the two
    // nullable fields of ReverseTransaction.
    val OPERATION_DOCUMENT: String = "mutation ReverseTransaction(\$transactionId: ID!, \$locationId: ID!) { reverseTransaction(transactionId: \$transactionId, locationId: \$locationId) { __typename ... on TransactionReversed { outcome } ... on FailedTransactionOperation { failedOutcome } } }"
    const val OPERATION_NAME: String = "ReverseTransaction"
  }
}
