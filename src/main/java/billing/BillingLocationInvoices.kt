package billing

/**
 * A location's invoices; the list is required.
 */
data class BillingLocationInvoices(
    val billingLocationInvoices: List<BillingLocationInvoice>,
)
