/*
 * Holds a month-year date string as a CollectionDateItem, like payment link entries.
 */
package app.payments.model

data class PaymentLinkMonthEntity(
    val monthYearDate: String
) : CollectionDateItem()
