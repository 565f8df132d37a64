package app.graphql.adapter4

import app.graphql.DisplayStatus
import app.graphql.Transaction2
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import uk.co.lorrolio.telriro.data.type.TransactionScheme

/**
 * Reads and writes Transaction2. Every field is required except timeZone, which stays null when it
 * is absent.
 */
object TransactionAdapter4 : a<Transaction2> {

    /**
     * The when branches are keyed by indices into this list, so reordering it changes which branch
     * reads which field.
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

    override fun a(reader: JsonReader, customScalarAdapters: o_2): Transaction2 {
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
                0 -> transactionId = d_2.a.a(reader, customScalarAdapters)
                1 -> locationId = d_2.a.a(reader, customScalarAdapters)
                2 -> currency = d_2.a.a(reader, customScalarAdapters)
                3 -> amount = d_2.b.a(reader, customScalarAdapters)
                4 -> transactionDateTime = d_2.a.a(reader, customScalarAdapters)
                // Writing back an unmatched scheme emits the rawValue of UNKNOWN__, not the string
                // that was read.
                5 -> {
                    val rawValue = reader.nextName()!!
                    // Raw values not present in the enum fall back to UNKNOWN__
                    scheme = TransactionScheme.values().firstOrNull { it.rawValue == rawValue }
                        ?: TransactionScheme.UNKNOWN__
                }
                6 -> displayStatus = d_2.c(TransactionStatusAdapter, false).a(reader, customScalarAdapters)
                7 -> timeZone = d_2.i.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing required field shows up as NullPointerException from !! and does not name the
        // field.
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

    /**
     * scheme is written as its raw string. The write order matches RESPONSE_FIELDS.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: Transaction2) {
        writer.name("transactionId")
        d_2.a.b(writer, customScalarAdapters, value.transactionId)
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, value.locationId)
        writer.name("currency")
        d_2.a.b(writer, customScalarAdapters, value.currency)
        writer.name("amount")
        d_2.b.b(writer, customScalarAdapters, value.amount)
        writer.name("transactionDateTime")
        d_2.a.b(writer, customScalarAdapters, value.transactionDateTime)
        writer.name("scheme")
        writer.writeString(value.scheme.rawValue)
        writer.name("displayStatus")
        d_2.c(TransactionStatusAdapter, false).b(writer, customScalarAdapters, value.displayStatus)
        writer.name("timeZone")
        d_2.i.b(writer, customScalarAdapters, value.timeZone)
    }
}
