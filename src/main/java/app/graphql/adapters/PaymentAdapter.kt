/*
 * Converts one payment JSON object to Payment and back, matching ten fields by name. Strings, the
 * integer amount and the status enum each use their own reader, and the status is looked up among
 * PaymentStatus entries by raw value rather than through an adapter. paymentIntentId, status,
 * currency, createdAt and amount are required and checked with !! when Payment is built, while the
 * rest may be null. toJson writes every key in RESPONSE_NAMES order, with JSON null for absent
 * optional values.
 */
package app.graphql.adapters

import app.features.Payment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import uk.co.lorrolio.telriro.data.type.PaymentStatus

internal object PaymentAdapter : Adapter<Payment> {
    /**
     * Positions in this list are the indexes that the when in fromJson matches on. Reordering or
     * inserting a name must be matched there.
     */
    private val RESPONSE_NAMES = listOf(
        "paymentIntentId",
        "status",
        "source",
        "currency",
        "description",
        "createdAt",
        "amount",
        "updatedAt",
        "url",
        "reference"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payment {
        var paymentIntentId: String? = null
        var status: PaymentStatus? = null
        var source: String? = null
        var currency: String? = null
        var description: String? = null
        var createdAt: String? = null
        var amount: Int? = null
        var updatedAt: String? = null
        var url: String? = null
        var reference: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> paymentIntentId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // Unrecognised raw values map to UNKNOWN__
                    val rawValue = reader.nextString()!!
                    // values() is scanned in declaration order, and the first entry whose rawValue
                    // equals the input wins. Matching is exact string equality, so it is
                    // case-sensitive.
                    status = PaymentStatus.values().firstOrNull { it.rawValue == rawValue } ?:
                        PaymentStatus.UNKNOWN__
                }
                2 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing required key, for example no currency, leaves its variable null, and the
        // matching !! throws NullPointerException. The argument order must follow Payment's
        // constructor.
        return Payment(
            paymentIntentId!!,
            status!!,
            source,
            currency!!,
            description,
            createdAt!!,
            amount!!,
            updatedAt,
            url,
            reference
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Payment) {
        writer.name("paymentIntentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentIntentId)
        writer.name("status")
        // The status is written as its raw string. An UNKNOWN__ status writes that entry's own
        // rawValue, not the string originally read.
        writer.value(value.status.rawValue)
        writer.name("source")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
        writer.name("currency")
        StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("createdAt")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("updatedAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("reference")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
    }
}
