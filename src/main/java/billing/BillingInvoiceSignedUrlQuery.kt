package billing

import app.json.JsonWriter
import billing.invoices.BillingInvoiceSignedUrlAdapter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2

class BillingInvoiceSignedUrlQuery(
    val locationId: String,
    val invoiceId: String,
) : N_2 {
    /**
     * Writes locationId, then invoiceId, each as a named value through d_2.a. The names match the
     * variables declared in OPERATION_DOCUMENT.
     */
    override fun a(
        writer: JsonWriter,
        customScalarAdapters: o_2,
    ) {
        writer.name("locationId")
        d_2.a.b(writer, customScalarAdapters, locationId)
        writer.name("invoiceId")
        d_2.a.b(writer, customScalarAdapters, invoiceId)
    }

    override fun b(): H_2 = d_2.c(BillingInvoiceSignedUrlAdapter, false)

    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingInvoiceSignedUrlQuery) return false
        if (locationId != other.locationId) return false
        if (invoiceId != other.invoiceId) return false
        return true
    }

    /**
     * Standard 31-multiplier combine: the result is 31 * locationId hash + invoiceId hash.
     */
    override fun hashCode(): Int {
        var result = locationId.hashCode()
        result = 31 * result + invoiceId.hashCode()
        return result
    }

    override fun toString(): String = "BillingInvoiceSignedUrlQuery(locationId=$locationId, invoiceId=$invoiceId)"

    companion object {
        const val OPERATION_ID: String = "d37c44707f99380a0e7a7de2c9294ec4998f767ab6684f9d2dd9af5145686227"
        const val OPERATION_NAME: String = "BillingInvoiceSignedUrl"
        /**
         * Both variables are declared ID! (non-null). ${'$'} puts a literal dollar sign in the
         * string so Kotlin does not read it as a template.
         */
        val OPERATION_DOCUMENT: String =
            "query $OPERATION_NAME(${'$'}locationId: ID!, ${'$'}invoiceId: ID!) { billingInvoiceSignedUrl(locationId: ${'$'}locationId, invoiceId: ${'$'}invoiceId) }"
    }
}
