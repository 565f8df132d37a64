/*
 * Pairs a GraphQL __typename with the BillingLocationInvoiceDetail fragment data for one invoice.
 * Two instances are equal only when both the type name and the detail match. The hash is 31 times
 * the type-name hash plus the detail hash.
 */
package billing

import app.account.BillingLocationInvoiceDetail

class BillingLocationInvoice(
    val typename: String,
    val billingLocationInvoiceDetail: BillingLocationInvoiceDetail,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingLocationInvoice) return false
        if (typename != other.typename) return false
        if (billingLocationInvoiceDetail != other.billingLocationInvoiceDetail) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + billingLocationInvoiceDetail.hashCode()
        return result
    }

    override fun toString(): String = "BillingLocationInvoice(__typename=$typename, billingLocationInvoiceDetail=$billingLocationInvoiceDetail)"
}
