/*
 * Wraps the billingLocationInvoices result of the location invoices query. Equality compares the
 * whole wrapped object, while the hash is taken from the nested billingLocationInvoices field
 * inside it.
 */
package billing

import com.apollographql.apollo3.api.Query

class BillingLocationInvoicesData(
    val billingLocationInvoices: BillingLocationInvoices,
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingLocationInvoicesData) return false
        if (billingLocationInvoices != other.billingLocationInvoices) return false
        return true
    }

    override fun hashCode(): Int = billingLocationInvoices.billingLocationInvoices.hashCode()

    override fun toString(): String = "Data(billingLocationInvoices=$billingLocationInvoices)"
}
