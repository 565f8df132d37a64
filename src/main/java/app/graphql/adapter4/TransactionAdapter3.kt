/*
 * Maps one transaction record between JSON and TransactionHistory: an integer amount, two string
 * fields and two enum fields. The enums are matched by their raw string on input and written from
 * rawValue on output. A string that matches no constant therefore comes back out as UNKNOWN__'s
 * raw value, and the original text is not kept. All five fields are required.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.TransactionHistory
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionOutcome
import uk.co.lorrolio.telriro.data.type.TransactionType

/**
Adapter for TransactionHistory
 */
internal object TransactionAdapter3 : Adapter<TransactionHistory> {

    /**
     * Indices 1 ("outcome") and 4 ("type") are the branches that read raw strings themselves and
     * look up enum constants, instead of using a scalar adapter.
     */
    val RESPONSE_NAMES = listOf("amount", "outcome", "transactionDateTime", "transactionId", "type")

    @Suppress("ConvertObjectToDataObject")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionHistory {
        var amount: Int? = null
        var outcome: TransactionOutcome? = null
        var transactionDateTime: String? = null
        var transactionId: String? = null
        var type: TransactionType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IntAdapter reads the amount into an Int, which is how TransactionHistory stores
                // it.
                0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                // Raw values without a matching constant map to UNKNOWN__
                1 -> outcome = reader.nextString()!!.let { rawValue ->
                    TransactionOutcome.values().firstOrNull { it.rawValue == rawValue } ?: TransactionOutcome.UNKNOWN__
                }
                // Like transactionId below, this is read as a plain String with no date parsing.
                2 -> transactionDateTime = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null here throws at nextString()!!, unlike an unrecognised string, which
                // becomes UNKNOWN__. The lookup scans every TransactionType constant in turn.
                4 -> type = reader.nextString()!!.let { rawValue ->
                    TransactionType.values().firstOrNull { it.rawValue == rawValue } ?: TransactionType.UNKNOWN__
                }
                else -> break
            }
        }
        // A missing key leaves its variable null, so the matching !! throws NullPointerException.
        return TransactionHistory(
            amount = amount!!,
            outcome = outcome!!,
            transactionDateTime = transactionDateTime!!,
            transactionId = transactionId!!,
            type = type!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionHistory) {
        writer.name("amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("outcome")
        // Writes the enum's raw value. For UNKNOWN__ that is the constant's own value, not the
        // string first received.
        writer.value(value.outcome.rawValue)
        writer.name("transactionDateTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.transactionDateTime)
        writer.name("transactionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
        writer.name("type")
        // type goes through the same rawValue path as outcome, so it loses an unmatched input
        // string in the same way.
        writer.value(value.type.rawValue)
    }
}
