package mapper

import app.invoice.LocationInvoiceDetailEntity
import billing.BillingLocationInvoices
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * Maps the billing invoices query result to invoice entities (the invoice mapper role that
 * app.device.FlagProvider also carries).
 */
class InvoiceMapper {
    /**
     * A null response yields an empty list, never null. Missing ids, currency and file name become
     * "", and missing amounts become 0.0. The four dates are passed to DateTime without a default.
     */
    fun convertRecords(response: BillingLocationInvoices?): List<LocationInvoiceDetailEntity> =
        response?.billingLocationInvoices?.map { r ->
            val d = r.billingLocationInvoiceDetail
            LocationInvoiceDetailEntity(
                d.invoiceId ?: "",
                d.locationId ?: "",
                d.due ?: 0.0,
                d.totalVat ?: 0.0,
                currencyOf(d.currency ?: ""),
                DateTime(d.invoicePeriodStartDate),
                DateTime(d.invoicePeriodEndDate),
                DateTime(d.issueDate),
                DateTime(d.chargeDate),
                d.fileName ?: ""
            )
        } ?: emptyList()

    // An unknown or empty code falls back to GBP, as the entity's currency can't be null.
    private fun currencyOf(code: String): CurrencyType =
        CurrencyType.entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: CurrencyType.GBP
}
