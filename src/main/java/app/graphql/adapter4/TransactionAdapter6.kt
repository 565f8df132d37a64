/*
 * Converts the status block of a transaction, made of the type, outcome, refundStatus and
 * preAuthStatus enums, into DisplayStatusInfo and back. type and outcome are required and are
 * decoded inline by matching raw strings. The two status fields are optional and go through shared
 * adapters in ApolloAdapters, wrapped with nullable().
 */
package app.graphql.adapter4

import app.graphql.DisplayStatusInfo
import app.graphql.adapters2.ApolloAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import uk.co.lorrolio.telriro.data.type.TransactionOutcome
import uk.co.lorrolio.telriro.data.type.TransactionPreAuthStatus
import uk.co.lorrolio.telriro.data.type.TransactionRefundStatus
import uk.co.lorrolio.telriro.data.type.TransactionType

object TransactionAdapter6 : Adapter<DisplayStatusInfo> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayStatusInfo {
        var type: TransactionType? = null
        var outcome: TransactionOutcome? = null
        var refundStatus: TransactionRefundStatus? = null
        var preAuthStatus: TransactionPreAuthStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // Each constant's rawValue is compared with the string that was read, and the
                    // first match wins. A string that no constant carries falls back to
                    // TransactionType.UNKNOWN__ instead of throwing.
                    val apolloEnumFallback = reader.nextString()!!
                    var enumValue: TransactionType? = null
                    for (value in TransactionType.values()) {
                        if (value.rawValue == apolloEnumFallback) {
                            enumValue = value
                            break
                        }
                    }
                    type = enumValue ?: TransactionType.UNKNOWN__
                }
                1 -> {
                    // This uses the same matching as type: a JSON null fails at !!, and an
                    // unmatched string becomes TransactionOutcome.UNKNOWN__.
                    val apolloEnumFallback = reader.nextString()!!
                    var enumValue: TransactionOutcome? = null
                    for (value in TransactionOutcome.values()) {
                        if (value.rawValue == apolloEnumFallback) {
                            enumValue = value
                            break
                        }
                    }
                    outcome = enumValue ?: TransactionOutcome.UNKNOWN__
                }
                // nullable() turns a JSON null into null before the shared adapter sees it, so
                // refundStatus and preAuthStatus may be null or absent.
                2 -> refundStatus = ApolloAdapters.transactionRefundStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> preAuthStatus = ApolloAdapters.transactionPreAuthStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The arguments are positional, so their order must match the DisplayStatusInfo
        // constructor. A missing type or outcome throws at !!.
        return DisplayStatusInfo(
                type!!,
                outcome!!,
                refundStatus,
                preAuthStatus
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayStatusInfo) {
        writer.name("type")
        // Enums are written as their rawValue strings, the same form that fromJson matches
        // against.
        writer.value(value.type.rawValue)
        writer.name("outcome")
        writer.value(value.outcome.rawValue)
        writer.name("refundStatus")
        ApolloAdapters.transactionRefundStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.refundStatus)
        writer.name("preAuthStatus")
        ApolloAdapters.transactionPreAuthStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.preAuthStatus)
    }

    /**
     * Indexes 0 to 3 of this list line up with the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("type", "outcome", "refundStatus", "preAuthStatus")
}
