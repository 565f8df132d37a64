package billing

import billing.invoices.BillingLocationInvoicesAdapter
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.N_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import app.json.JsonWriter

class BillingLocationInvoicesQuery(
    val customerId: String,
) : N_2 {
    /**
     * Writes only customerId, the single variable the document declares.
     */
    override fun a(
        writer: JsonWriter,
        customScalarAdapters: o_2,
    ) {
        writer.name("customerId")
        d_2.a.b(writer, customScalarAdapters, customerId)
    }

    override fun b(): H_2 = d_2.c(BillingLocationInvoicesAdapter, false)

    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    override fun e(): String = OPERATION_NAME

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
         * The BillingLocationInvoiceDetail fragment is defined after the query body in the same
         * string. __typename is requested beside the spread.
         */
        val OPERATION_DOCUMENT: String =
            "query $OPERATION_NAME(${'$'}customerId: ID!) { billingLocationInvoices(customerId: ${'$'}customerId) { billingLocationInvoices { __typename ...BillingLocationInvoiceDetail } } }  fragment BillingLocationInvoiceDetail on BillingLocationInvoice { invoiceId locationId due totalVat currency invoicePeriodStartDate invoicePeriodEndDate issueDate chargeDate fileName }"
    }
}
