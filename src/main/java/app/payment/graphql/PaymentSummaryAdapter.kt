/*
 * Converts a payment summary between Apollo JSON and TransferDetails, field by field. fromJson
 * reads names in any order, matching each against RESPONSE_NAMES and storing its value in a local,
 * then builds the object once the loop ends. toJson writes the same thirteen fields back in list
 * order. Neither method opens or closes the JSON object, so the caller must already have
 * positioned the reader or writer inside one. Non-null fields use the plain adapters and nullable
 * ones use the Nullable variants, in both directions.
 */
package app.payment.graphql

import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import transfers.TransferDetails
import uk.co.lorrolio.telriro.data.type.TransferStatus

object PaymentSummaryAdapter : Adapter<TransferDetails> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * are keyed by those positions. Inserting or reordering a name therefore means renumbering the
     * branches.
     */
    val RESPONSE_NAMES =
        listOf(
            "totalSettledAmount",
            "amountSafeguarded",
            "amountReleased",
            "paymentOrderId",
            "paymentReference",
            "currencyIsoCode",
            "paymentDateTime",
            "transferStatus",
            "transactionFrom",
            "transactionTo",
            "paymentDueDateTime",
            "timeZone",
            "locationId",
        )

    @Suppress("RedundantVisibilityModifier")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferDetails {
        // All locals start as null so that a missing field can be detected; the required ones are
        // checked only when the result is built.
        var totalSettledAmount: Double? = null
        var amountSafeguarded: Double? = null
        var amountReleased: Double? = null
        var paymentOrderId: String? = null
        var paymentReference: String? = null
        var currencyIsoCode: String? = null
        var paymentDateTime: String? = null
        var transferStatus: TransferStatus? = null
        var transactionFrom: String? = null
        var transactionTo: String? = null
        var paymentDueDateTime: String? = null
        var timeZone: String? = null
        var locationId: String? = null

        // Each key that is seen overwrites its local, so a repeated name keeps its last value; any
        // result outside 0 to 12 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalSettledAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> amountSafeguarded = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> amountReleased = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> paymentOrderId = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> paymentReference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> currencyIsoCode = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> paymentDateTime = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> {
                    // The status is read as a raw string and matched by rawValue, so a string that
                    // matches no entry becomes UNKNOWN__ instead of failing; a JSON null here
                    // throws.
                    val rawValue = reader.nextString()!!
                    transferStatus = TransferStatus.values().find { it.rawValue == rawValue }
                        ?: TransferStatus.UNKNOWN__
                }
                8 -> transactionFrom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> transactionTo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> paymentDueDateTime = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Fields read with the non-null adapters are asserted with !!, so a response lacking, for
        // example, paymentOrderId throws NullPointerException here rather than yielding a partial
        // object. amountSafeguarded, amountReleased, paymentReference, the two transaction fields
        // and timeZone may stay null.
        return TransferDetails(
            totalSettledAmount = totalSettledAmount!!,
            amountSafeguarded  = amountSafeguarded,
            amountReleased     = amountReleased,
            paymentOrderId     = paymentOrderId!!,
            paymentReference   = paymentReference,
            currencyIsoCode    = currencyIsoCode!!,
            paymentDateTime    = paymentDateTime!!,
            transferStatus     = transferStatus!!,
            transactionFrom    = transactionFrom,
            transactionTo      = transactionTo,
            paymentDueDateTime = paymentDueDateTime!!,
            timeZone           = timeZone,
            locationId         = locationId!!,
        )
    }

    @Suppress("RedundantVisibilityModifier")
    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferDetails) {
        writer.name("totalSettledAmount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalSettledAmount)

        // Nullable fields are still written with their names, so absent values appear as explicit
        // nulls rather than being omitted.
        writer.name("amountSafeguarded")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountSafeguarded)

        writer.name("amountReleased")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountReleased)

        writer.name("paymentOrderId")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentOrderId)

        writer.name("paymentReference")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentReference)

        writer.name("currencyIsoCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.currencyIsoCode)

        writer.name("paymentDateTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentDateTime)

        // The enum is written as its rawValue, the same string fromJson matches on, so a known
        // status survives a round trip unchanged.
        writer.name("transferStatus")
        writer.value(value.transferStatus.rawValue)

        writer.name("transactionFrom")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionFrom)

        writer.name("transactionTo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionTo)

        writer.name("paymentDueDateTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentDueDateTime)

        writer.name("timeZone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)

        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
    }
}
