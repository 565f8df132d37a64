package app.payment.graphql

import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import transfers.TransferDetails
import uk.co.lorrolio.telriro.data.type.TransferStatus

/**
 * Maps between JSON and TransferDetails. fromJson and toJson use the same field names and order.
 */
object PaymentSummaryAdapter : Adapter<TransferDetails> {
    /**
     * Each name's index here is its branch number in fromJson's when. Reordering or inserting a
     * name means renumbering those branches to match.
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

        // Fields may arrive in any order, and a name seen twice keeps its last value. Any index
        // outside 0..12 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalSettledAmount = d_2.c.fromJson(reader, customScalarAdapters)
                1 -> amountSafeguarded = d_2.j.fromJson(reader, customScalarAdapters)
                2 -> amountReleased = d_2.j.fromJson(reader, customScalarAdapters)
                3 -> paymentOrderId = d_2.a.fromJson(reader, customScalarAdapters)
                4 -> paymentReference = d_2.i.fromJson(reader, customScalarAdapters)
                5 -> currencyIsoCode = d_2.a.fromJson(reader, customScalarAdapters)
                6 -> paymentDateTime = d_2.a.fromJson(reader, customScalarAdapters)
                7 -> {
                    // A null status string throws here instead of leaving transferStatus unset.
                    val rawValue = reader.nextString()!!
                    // A status string that matches no rawValue becomes UNKNOWN__ rather than
                    // failing. The original text is dropped, so toJson later writes UNKNOWN__'s
                    // rawValue.
                    transferStatus = TransferStatus.values().find { it.rawValue == rawValue }
                        ?: TransferStatus.UNKNOWN__
                }
                8 -> transactionFrom = d_2.i.fromJson(reader, customScalarAdapters)
                9 -> transactionTo = d_2.i.fromJson(reader, customScalarAdapters)
                10 -> paymentDueDateTime = d_2.a.fromJson(reader, customScalarAdapters)
                11 -> timeZone = d_2.i.fromJson(reader, customScalarAdapters)
                12 -> locationId = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Fields forced with !! are required, and a missing one throws NullPointerException here.
        // The amounts, reference, transaction range and timeZone may stay null.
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
        // Names are written in RESPONSE_NAMES order, the same order fromJson indexes.
        writer.name("totalSettledAmount")
        d_2.c.toJson(writer, customScalarAdapters, value.totalSettledAmount)

        writer.name("amountSafeguarded")
        d_2.j.toJson(writer, customScalarAdapters, value.amountSafeguarded)

        writer.name("amountReleased")
        d_2.j.toJson(writer, customScalarAdapters, value.amountReleased)

        writer.name("paymentOrderId")
        d_2.a.toJson(writer, customScalarAdapters, value.paymentOrderId)

        writer.name("paymentReference")
        d_2.i.toJson(writer, customScalarAdapters, value.paymentReference)

        writer.name("currencyIsoCode")
        d_2.a.toJson(writer, customScalarAdapters, value.currencyIsoCode)

        writer.name("paymentDateTime")
        d_2.a.toJson(writer, customScalarAdapters, value.paymentDateTime)

        writer.name("transferStatus")
        // Writes the enum's raw string, the form fromJson matches against.
        writer.value(value.transferStatus.rawValue)

        writer.name("transactionFrom")
        d_2.i.toJson(writer, customScalarAdapters, value.transactionFrom)

        writer.name("transactionTo")
        d_2.i.toJson(writer, customScalarAdapters, value.transactionTo)

        writer.name("paymentDueDateTime")
        d_2.a.toJson(writer, customScalarAdapters, value.paymentDueDateTime)

        writer.name("timeZone")
        d_2.i.toJson(writer, customScalarAdapters, value.timeZone)

        writer.name("locationId")
        d_2.a.toJson(writer, customScalarAdapters, value.locationId)
    }
}
