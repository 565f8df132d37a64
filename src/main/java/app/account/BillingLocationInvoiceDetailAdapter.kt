/*
 * Converts BillingLocationInvoiceDetail to and from JSON for Apollo. fromJson matches each key
 * against RESPONSE_NAMES, reads its value with a nullable string or double adapter into a local,
 * and builds the result once the loop ends. toJson writes the ten keys back in list order. Because
 * every field is nullable, a response with missing keys still parses, and those fields are left
 * null.
 */
package app.account

import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list

object BillingLocationInvoiceDetailAdapter : com.apollographql.apollo3.api.Adapter<BillingLocationInvoiceDetail> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                          customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) : BillingLocationInvoiceDetail {
        // Each local defaults to null, so an absent key yields a null field. A repeated key keeps
        // its last value.
        var invoiceId: String? = null
        var locationId: String? = null
        var due: Double? = null
        var totalVat: Double? = null
        var currency: String? = null
        var invoicePeriodStartDate: String? = null
        var invoicePeriodEndDate: String? = null
        var issueDate: String? = null
        var chargeDate: String? = null
        var fileName: String? = null
        // The when indexes must match the positions in RESPONSE_NAMES. For example, index 2 is
        // "due", so {"due": 12.5, "currency": "GBP"} yields due 12.5, currency "GBP" and every
        // other field null.
        loop@  while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> invoiceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> locationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Only due and totalVat are decoded as doubles. Currency is kept apart as its own
                // string, so the amounts carry no unit.
                2 -> due = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> totalVat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> invoicePeriodStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> invoicePeriodEndDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> issueDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> chargeDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> fileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Arguments are passed by position, so they must follow the constructor's parameter order.
        // Since eight of them are String?, a swap would still compile and would silently mix
        // fields such as issueDate and chargeDate.
        return BillingLocationInvoiceDetail(
                invoiceId,
                locationId,
                due,
                totalVat,
                currency,
                invoicePeriodStartDate,
                invoicePeriodEndDate,
                issueDate,
                chargeDate,
                fileName
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
                        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                        value: BillingLocationInvoiceDetail) {
        // Keys are written in the same order and spelling as RESPONSE_NAMES, so output from toJson
        // reads back through fromJson into an equal value.
        writer.name("invoiceId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.invoiceId)
        writer.name("locationId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationId)
        writer.name("due")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.due)
        writer.name("totalVat")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalVat)
        writer.name("currency")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("invoicePeriodStartDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.invoicePeriodStartDate)
        writer.name("invoicePeriodEndDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.invoicePeriodEndDate)
        writer.name("issueDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.issueDate)
        writer.name("chargeDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.chargeDate)
        writer.name("fileName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileName)
    }

    val RESPONSE_NAMES = listOf(
            "invoiceId",
            "locationId",
            "due",
            "totalVat",
            "currency",
            "invoicePeriodStartDate",
            "invoicePeriodEndDate",
            "issueDate",
            "chargeDate",
            "fileName"
    )
}
