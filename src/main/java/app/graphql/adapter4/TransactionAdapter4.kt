/*
 * Maps one transaction between JSON and Transaction2. It reads eight keys by name in any order and
 * writes them back in the fixed order of RESPONSE_FIELDS. Scalars go through the built-in string
 * and int adapters, scheme is matched by its raw string, and displayStatus is handed to
 * TransactionStatusAdapter as an unbuffered nested object. Every field except timeZone must be
 * present.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.graphql.DisplayStatus
import app.graphql.Transaction2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionScheme

object TransactionAdapter4 : Adapter<Transaction2> {

    /**
     * Each key's position in this list is the branch number selectName returns, so reordering the
     * list means renumbering the when branches.
     */
    val RESPONSE_FIELDS = listOf(
        "transactionId",
        "locationId",
        "currency",
        "amount",
        "transactionDateTime",
        "scheme",
        "displayStatus",
        "timeZone",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Transaction2 {
        var transactionId: String? = null
        var locationId: String? = null
        var currency: String? = null
        var amount: Int? = null
        var transactionDateTime: String? = null
        var scheme: TransactionScheme? = null
        var displayStatus: DisplayStatus? = null
        var timeZone: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> transactionDateTime = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {
                    // nextString()!! throws if scheme is JSON null, so the field cannot be null
                    // even though unknown values are tolerated.
                    val rawValue = reader.nextString()!!
                    // Raw values not present in the enum fall back to UNKNOWN__
                    scheme = TransactionScheme.values().firstOrNull { it.rawValue == rawValue }
                        ?: TransactionScheme.UNKNOWN__
                }
                6 -> displayStatus = TransactionStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
                7 -> timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any absent required key fails at its !! with a NullPointerException; only timeZone may
        // be missing or null.
        return Transaction2(
            transactionId = transactionId!!,
            locationId = locationId!!,
            currency = currency!!,
            amount = amount!!,
            transactionDateTime = transactionDateTime!!,
            scheme = scheme!!,
            displayStatus = displayStatus!!,
            timeZone = timeZone,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Transaction2) {
        writer.name("transactionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
        writer.name("currency")
        StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("transactionDateTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.transactionDateTime)
        writer.name("scheme")
        // scheme is written as its rawValue. A value read as UNKNOWN__ is written as UNKNOWN__'s
        // rawValue, not the string originally received, so an unknown scheme does not survive a
        // round trip.
        writer.value(value.scheme.rawValue)
        writer.name("displayStatus")
        TransactionStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.displayStatus)
        // timeZone is always written, as an explicit null when unset.
        writer.name("timeZone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
    }
}
