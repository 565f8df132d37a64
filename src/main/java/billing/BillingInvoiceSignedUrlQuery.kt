/*
 * Describes the BillingInvoiceSignedUrl GraphQL query for one location and one invoice. It carries
 * the two IDs and writes them as variables. It hands back a fixed operation text, name and id,
 * plus the adapter that parses the response into BillingInvoiceSignedUrlData. Two instances with
 * the same IDs are equal and hash the same.
 */
package billing

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import billing.invoices.BillingInvoiceSignedUrlAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

class BillingInvoiceSignedUrlQuery(
    val locationId: String,
    val invoiceId: String,
) : Query<BillingInvoiceSignedUrlData> {
    /**
     * Writes locationId, then invoiceId, each as a named value through StringAdapter. The names match the
     * variables declared in OPERATION_DOCUMENT.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("locationId")
        StringAdapter.toJson(writer, customScalarAdapters, locationId)
        writer.name("invoiceId")
        StringAdapter.toJson(writer, customScalarAdapters, invoiceId)
    }

    override fun rootField() = dataField("Query")

    /**
     * Parsing goes through BillingInvoiceSignedUrlAdapter wrapped by obj(false), so the data
     * object is read without first buffering it.
     */
    override fun adapter(): Adapter<BillingInvoiceSignedUrlData> = BillingInvoiceSignedUrlAdapter.obj(false)

    /**
     * The id, document and name come from companion constants, so they are the same for every
     * instance whatever its variables.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingInvoiceSignedUrlQuery) return false
        if (locationId != other.locationId) return false
        if (invoiceId != other.invoiceId) return false
        return true
    }

    /**
     * The hash is 31 times the locationId hash plus the invoiceId hash, with Int overflow
     * wrapping. It uses the same two fields that equals compares.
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
         * Both variables are declared ID!, so neither may be null. Each ${'$'} puts a literal
         * dollar sign before a variable name.
         */
        val OPERATION_DOCUMENT: String =
            "query $OPERATION_NAME(${'$'}locationId: ID!, ${'$'}invoiceId: ID!) { billingInvoiceSignedUrl(locationId: ${'$'}locationId, invoiceId: ${'$'}invoiceId) }"
    }
}
