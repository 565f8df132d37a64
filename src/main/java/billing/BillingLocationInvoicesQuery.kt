/*
 * Describes the BillingLocationInvoices GraphQL query, which fetches invoices for one customer ID.
 * It writes customerId as its only variable and supplies the fixed operation text, name and id. It
 * parses the reply through BillingLocationInvoicesAdapter into BillingLocationInvoicesData.
 * Instances are equal and hash alike exactly when their customerId matches.
 */
package billing

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.dataField
import com.apollographql.apollo3.api.obj
import billing.invoices.BillingLocationInvoicesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class BillingLocationInvoicesQuery(
    val customerId: String,
) : Query<BillingLocationInvoicesData> {
    /**
     * Writes only the customerId name and its value as a JSON string. The name must match the
     * ${'$'}customerId variable in OPERATION_DOCUMENT, and no enclosing JSON object is opened
     * here.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<BillingLocationInvoicesData> = BillingLocationInvoicesAdapter.obj(false)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingLocationInvoicesQuery) return false
        if (customerId != other.customerId) return false
        return true
    }

    override fun hashCode(): Int = customerId.hashCode()

    override fun toString(): String = "BillingLocationInvoicesQuery(customerId=$customerId)"

    companion object {
        const val OPERATION_ID: String = "1f1c740f24374289928a46ba0f9e8a717d97574dedcb6363bc6243bd7eb1408f"
        const val OPERATION_NAME: String = "BillingLocationInvoices"
        /**
         * Each invoice is requested with __typename plus the BillingLocationInvoiceDetail fragment
         * fields, the two parts that BillingLocationInvoice carries.
         */
        val OPERATION_DOCUMENT: String =
            "query $OPERATION_NAME(${'$'}customerId: ID!) { billingLocationInvoices(customerId: ${'$'}customerId) { billingLocationInvoices { __typename ...BillingLocationInvoiceDetail } } }  fragment BillingLocationInvoiceDetail on BillingLocationInvoice { invoiceId locationId due totalVat currency invoicePeriodStartDate invoicePeriodEndDate issueDate chargeDate fileName }"
    }
}
