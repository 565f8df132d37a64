/*
 * Converts one billing location invoice between JSON and BillingLocationInvoice, keeping
 * __typename beside the invoice fields. fromJson reads __typename, rewinds the reader to the start
 * of the object, and lets BillingLocationInvoiceDetailAdapter read the same object again for the
 * invoice fields. toJson writes __typename and then those fields at the same level. The rewind
 * needs a buffered reader, which BillingLocationInvoicesListAdapter supplies by wrapping this
 * adapter with obj(true).
 */
package billing.invoices

import app.account.BillingLocationInvoiceDetailAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import billing.BillingLocationInvoice
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

@Suppress("unchecked_cast", "FunctionName")
object BillingInvoiceAdapter : Adapter<BillingLocationInvoice> {
    /**
     * selectName gives the index of the current key in this list, so 0 means __typename; any other
     * key ends the read loop.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingLocationInvoice {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Goes back to the start of the object so the detail adapter sees every field, including
        // the ones this loop already passed.
        reader.rewind()
        val billingLocationInvoiceDetail = BillingLocationInvoiceDetailAdapter.fromJson(reader, customScalarAdapters)
        // Throws if __typename was absent or came after another key, because the loop stops at the
        // first other key.
        return BillingLocationInvoice(typename!!, billingLocationInvoiceDetail)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingLocationInvoice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val billingLocationInvoiceDetail = value.billingLocationInvoiceDetail
        // The fragment's fields are written flat, next to the typename.
        writer.name("invoiceId")
        // Each nullable adapter writes JSON null for a missing value, so every key below is always
        // written, even when its field is null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, billingLocationInvoiceDetail.invoiceId)
        writer.name("locationId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, billingLocationInvoiceDetail.locationId)
        writer.name("due")
        // due and totalVat are written as JSON numbers, while the period, issue and charge dates
        // are written as plain strings.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, billingLocationInvoiceDetail.due)
        writer.name("totalVat")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, billingLocationInvoiceDetail.totalVat)
        writer.name("currency")
        NullableStringAdapter.toJson(writer, customScalarAdapters, billingLocationInvoiceDetail.currency)
        writer.name("invoicePeriodStartDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, billingLocationInvoiceDetail.invoicePeriodStartDate)
        writer.name("invoicePeriodEndDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, billingLocationInvoiceDetail.invoicePeriodEndDate)
        writer.name("issueDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, billingLocationInvoiceDetail.issueDate)
        writer.name("chargeDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, billingLocationInvoiceDetail.chargeDate)
        writer.name("fileName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, billingLocationInvoiceDetail.fileName)
    }
}
