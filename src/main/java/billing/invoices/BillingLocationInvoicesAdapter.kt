/*
 * Reads and writes the top-level response data for the location invoices query. Its
 * billingLocationInvoices key holds an object that BillingLocationInvoicesListAdapter parses. That
 * object holds its own billingLocationInvoices array, so the same name is nested twice in the
 * JSON.
 */
package billing.invoices

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import billing.BillingLocationInvoices
import billing.BillingLocationInvoicesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

@Suppress("unchecked_cast", "FunctionName")
object BillingLocationInvoicesAdapter : Adapter<BillingLocationInvoicesData> {
    val RESPONSE_NAMES = listOf("billingLocationInvoices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingLocationInvoicesData {
        var billingLocationInvoices: BillingLocationInvoices? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // obj(false) leaves this object unbuffered because the list adapter never
                    // rewinds. Buffering is done for each invoice inside the list adapter.
                    billingLocationInvoices = BillingLocationInvoicesListAdapter.obj(false).fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        // Throws if the billingLocationInvoices key never appeared.
        return BillingLocationInvoicesData(billingLocationInvoices!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingLocationInvoicesData) {
        writer.name("billingLocationInvoices")
        BillingLocationInvoicesListAdapter.obj(false).toJson(writer, customScalarAdapters, value.billingLocationInvoices)
    }
}
