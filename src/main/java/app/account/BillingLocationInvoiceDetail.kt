/*
 * Holds one invoice for a billing location. Every field is nullable, so any of them can be absent.
 */
package app.account

data class BillingLocationInvoiceDetail(
    val invoiceId: String?,
    val locationId: String?,
    val due: Double?,
    val totalVat: Double?,
    val currency: String?,
    val invoicePeriodStartDate: String?,
    val invoicePeriodEndDate: String?,
    val issueDate: String?,
    val chargeDate: String?,
    val fileName: String?
) : com.apollographql.apollo3.api.Fragment.Data
