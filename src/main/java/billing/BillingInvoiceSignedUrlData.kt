/*
 * Holds the result of the billing invoice signed URL query as one nullable string. Equality and
 * hash depend on that string alone, and a null URL hashes to 0.
 */
package billing

import com.apollographql.apollo3.api.Query

class BillingInvoiceSignedUrlData(
    val billingInvoiceSignedUrl: String?,
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingInvoiceSignedUrlData) return false
        if (billingInvoiceSignedUrl != other.billingInvoiceSignedUrl) return false
        return true
    }

    override fun hashCode(): Int = billingInvoiceSignedUrl.hashCode()

    override fun toString(): String = "Data(billingInvoiceSignedUrl=$billingInvoiceSignedUrl)"
}
