/*
 * Holds one location invoice's amounts, currency and dates; the identifiers, dates and file name
 * may be null, but due, VAT and currency are required.
 */
package app.invoice

import org.joda.time.DateTime

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

data class LocationInvoiceDetailEntity(
    val invoiceId: String?,
    val locationId: String?,
    val due: Double,
    val totalVat: Double,
    val currency: CurrencyType,
    val invoicePeriodStartDate: DateTime?,
    val invoicePeriodEndDate: DateTime?,
    val issueDate: DateTime?,
    val chargeDate: DateTime?,
    val fileName: String?,
)
