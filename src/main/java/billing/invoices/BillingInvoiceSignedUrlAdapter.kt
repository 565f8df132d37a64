/*
 * Reads and writes the response data that holds one invoice's signed URL string. fromJson takes
 * the billingInvoiceSignedUrl key and stops at the first other key, and toJson writes that single
 * key.
 */
package billing.invoices

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import billing.BillingInvoiceSignedUrlData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter

@Suppress("unchecked_cast", "FunctionName")
object BillingInvoiceSignedUrlAdapter : Adapter<BillingInvoiceSignedUrlData> {
    val RESPONSE_NAMES = listOf("billingInvoiceSignedUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingInvoiceSignedUrlData {
        var billingInvoiceSignedUrl: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> billingInvoiceSignedUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Unlike the invoice list adapters, this does not throw when billingInvoiceSignedUrl is
        // absent or null; the data simply carries null.
        return BillingInvoiceSignedUrlData(billingInvoiceSignedUrl)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingInvoiceSignedUrlData) {
        writer.name("billingInvoiceSignedUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.billingInvoiceSignedUrl)
    }
}
