/*
 * Converts TransferListItemDetails to and from Apollo JSON streams one field at a time. fromJson
 * loops on reader.selectName against RESPONSE_NAMES and stores each known field in a nullable
 * local. It builds the result once selectName gives any index outside 0..9. toJson writes the same
 * ten names in list order. transferStatus skips the scalar adapters and is matched by its
 * rawValue.
 */
package app.transfers.data

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import uk.co.lorrolio.telriro.data.type.TransferStatus

object TransferListItemDetailsAdapter : Adapter<TransferListItemDetails> {
    /**
     * The when branches in fromJson depend on position: totalSettledAmount must stay at index 0
     * and locationId at 9. Inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES =
        listOf(
            "totalSettledAmount",
            "paymentOrderId",
            "currencyIsoCode",
            "paymentDateTime",
            "transferStatus",
            "transactionFrom",
            "transactionTo",
            "paymentDueDateTime",
            "timeZone",
            "locationId"
        )

    /**
     * Fields may arrive in any order, and a repeated name overwrites the earlier value. If a
     * required field never appears, its !! in the final constructor call throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferListItemDetails {
        var totalSettledAmount: Double? = null
        var paymentOrderId: String? = null
        var currencyIsoCode: String? = null
        var paymentDateTime: String? = null
        var transferStatus: TransferStatus? = null
        var transactionFrom: String? = null
        var transactionTo: String? = null
        var paymentDueDateTime: String? = null
        var timeZone: String? = null
        var locationId: String? = null

        while (true) {
            // Any index outside 0..9 returns from the loop. This method calls neither beginObject
            // nor endObject itself.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalSettledAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> paymentOrderId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> currencyIsoCode = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> paymentDateTime = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> {
                    // The status is read as a raw string, and a null result fails at the !!
                    // instead of falling back to UNKNOWN__.
                    val value = reader.nextString()!!
                    var result: TransferStatus? = null
                    // Linear scan of the enum by rawValue. Any string that matches no constant
                    // becomes UNKNOWN__ instead of failing the parse.
                    for (item in TransferStatus.values()) {
                        if (item.rawValue == value) {
                            result = item
                            break
                        }
                    }
                    transferStatus = result ?: TransferStatus.UNKNOWN__
                }

                // These three use NullableStringAdapter, so an explicit JSON null is kept as null.
                // The other strings use StringAdapter and must be present and non-null.
                5 -> transactionFrom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> transactionTo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> paymentDueDateTime = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return TransferListItemDetails(
                    totalSettledAmount!!,
                    paymentOrderId!!,
                    currencyIsoCode!!,
                    paymentDateTime!!,
                    transferStatus!!,
                    transactionFrom,
                    transactionTo,
                    paymentDueDateTime!!,
                    timeZone,
                    locationId!!
                )
            }
        }
    }

    /**
     * Writes only name/value pairs in RESPONSE_NAMES order and calls neither beginObject nor
     * endObject. Null optional fields are passed to NullableStringAdapter rather than skipped.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransferListItemDetails
    ) {
        writer.name("totalSettledAmount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.totalSettledAmount)
        writer.name("paymentOrderId")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentOrderId)
        writer.name("currencyIsoCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.currencyIsoCode)
        writer.name("paymentDateTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentDateTime)
        writer.name("transferStatus")
        // Writes the constant's rawValue, so a status decoded as UNKNOWN__ is written back with
        // that constant's rawValue and not with the string first read.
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
