/*
 * Converts a transaction's display status between JSON and DisplayStatus: the required type and
 * outcome enums, plus optional refund and pre-authorisation statuses. type and outcome are looked
 * up by raw string in place. The two optional statuses go through shared adapters from
 * ApolloAdapters wrapped in nullable(). When the result is built, only type and outcome are
 * checked for presence.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import app.graphql.DisplayStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters2.ApolloAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionOutcome
import uk.co.lorrolio.telriro.data.type.TransactionPreAuthStatus
import uk.co.lorrolio.telriro.data.type.TransactionRefundStatus
import uk.co.lorrolio.telriro.data.type.TransactionType

/**
 * Adapter for DisplayStatus
 */
internal object TransactionStatusAdapter : Adapter<DisplayStatus> {

    /**
     * Indices 0 to 3 select the when branches in fromJson, and the JSON keys may come in any
     * order.
     */
    val RESPONSE_NAMES = listOf("type", "outcome", "refundStatus", "preAuthStatus")

    @Suppress("ConvertObjectToDataObject")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayStatus {
        var type: TransactionType? = null
        var outcome: TransactionOutcome? = null
        var refundStatus: TransactionRefundStatus? = null
        var preAuthStatus: TransactionPreAuthStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Raw values without a matching constant map to UNKNOWN__
                0 -> type = reader.nextString()!!.let { rawValue ->
                    TransactionType.values().firstOrNull { it.rawValue == rawValue } ?: TransactionType.UNKNOWN__
                }
                // A JSON null throws at nextString()!!. An unmatched string becomes
                // TransactionOutcome.UNKNOWN__ and is later written back as that constant's raw
                // value.
                1 -> outcome = reader.nextString()!!.let { rawValue ->
                    TransactionOutcome.values().firstOrNull { it.rawValue == rawValue } ?: TransactionOutcome.UNKNOWN__
                }
                // nullable() turns a JSON null into a null refundStatus, and a missing key also
                // leaves it null.
                2 -> refundStatus = ApolloAdapters.transactionRefundStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                // preAuthStatus follows the same rules as refundStatus: null and absent are
                // treated alike.
                3 -> preAuthStatus = ApolloAdapters.transactionPreAuthStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional, so their order must follow DisplayStatus's constructor:
        // type, outcome, refundStatus, preAuthStatus. A missing type or outcome throws at !!.
        return DisplayStatus(
            type!!,
            outcome!!,
            refundStatus,
            preAuthStatus
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayStatus) {
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("outcome")
        writer.value(value.outcome.rawValue)
        writer.name("refundStatus")
        // Null statuses are written as explicit JSON nulls, so the output always has all four
        // keys.
        ApolloAdapters.transactionRefundStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.refundStatus)
        writer.name("preAuthStatus")
        ApolloAdapters.transactionPreAuthStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.preAuthStatus)
    }
}
