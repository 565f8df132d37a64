/*
 * Converts a transaction's display status between JSON and TransactionDisplayStatus. The type and
 * outcome enums are decoded inline by matching raw strings. The refund and pre-auth statuses go
 * through nullable adapters from ApolloAdapters, and isReversed is a plain Boolean. type, outcome
 * and isReversed are required, while the two statuses may be absent or null.
 */
package app.graphql.adapter4

import app.graphql.TransactionDisplayStatus
import app.graphql.adapters2.ApolloAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import uk.co.lorrolio.telriro.data.type.TransactionOutcome
import uk.co.lorrolio.telriro.data.type.TransactionPreAuthStatus
import uk.co.lorrolio.telriro.data.type.TransactionRefundStatus
import uk.co.lorrolio.telriro.data.type.TransactionType

object TransactionDetailsAdapter : Adapter<TransactionDisplayStatus> {
  val RESPONSE_NAMES = listOf("type", "outcome", "refundStatus", "preAuthStatus", "isReversed")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionDisplayStatus {
    var type: TransactionType? = null
    var outcome: TransactionOutcome? = null
    var refundStatus: TransactionRefundStatus? = null
    var preAuthStatus: TransactionPreAuthStatus? = null
    var isReversed: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // The !! rejects a JSON null here because the type is required. The lookup below
          // compares the string with each entry's rawValue in turn and takes the first match.
          val rawValue = reader.nextString()!!
          // Unrecognised raw values fall back to UNKNOWN__
          type = TransactionType.values().firstOrNull { it.rawValue == rawValue }
              ?: TransactionType.UNKNOWN__
        }
        1 -> {
          // This uses the same lookup as type. The outcome must be a non-null string, and a string
          // that matches no entry's rawValue yields TransactionOutcome.UNKNOWN__.
          val rawValue = reader.nextString()!!
          outcome = TransactionOutcome.values().firstOrNull { it.rawValue == rawValue }
              ?: TransactionOutcome.UNKNOWN__
        }
        // nullable passes a JSON null refund status through as null instead of handing it to the
        // enum adapter. The pre-auth status on the next line is handled the same way.
        2 -> refundStatus = ApolloAdapters.transactionRefundStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> preAuthStatus = ApolloAdapters.transactionPreAuthStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
        4 -> isReversed = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only type, outcome and isReversed are asserted, so refundStatus and preAuthStatus may stay
    // null.
    return TransactionDisplayStatus(type!!, outcome!!, refundStatus, preAuthStatus, isReversed!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionDisplayStatus) {
    writer.name("type")
    // Enums are written as their rawValue strings, which are the same strings fromJson matches
    // against, so a known value reads back as the same entry.
    writer.value(value.type.rawValue)
    writer.name("outcome")
    writer.value(value.outcome.rawValue)
    writer.name("refundStatus")
    ApolloAdapters.transactionRefundStatusAdapter.nullable().toJson(writer, customScalarAdapters,
        value.refundStatus)
    writer.name("preAuthStatus")
    ApolloAdapters.transactionPreAuthStatusAdapter.nullable().toJson(writer, customScalarAdapters,
        value.preAuthStatus)
    writer.name("isReversed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isReversed)
  }
}
