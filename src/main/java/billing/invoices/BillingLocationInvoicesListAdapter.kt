/*
 * Reads and writes the object that wraps the billingLocationInvoices array, and hands each array
 * element to BillingInvoiceAdapter.
 */
package billing.invoices

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import billing.BillingLocationInvoice
import billing.BillingLocationInvoices
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("unchecked_cast", "FunctionName")
object BillingLocationInvoicesListAdapter : Adapter<BillingLocationInvoices> {
    val RESPONSE_NAMES = listOf("billingLocationInvoices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BillingLocationInvoices {
        var billingLocationInvoices: List<BillingLocationInvoice>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // list() reads the JSON array one element at a time, and an empty array gives
                    // an empty list. obj(true) buffers each element first so that
                    // BillingInvoiceAdapter can rewind after reading __typename.
                    billingLocationInvoices = BillingInvoiceAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        // Throws if the array key never appeared, so a missing list is treated as an error rather
        // than as an empty list.
        return BillingLocationInvoices(billingLocationInvoices!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BillingLocationInvoices) {
        writer.name("billingLocationInvoices")
        BillingInvoiceAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.billingLocationInvoices)
    }
}
