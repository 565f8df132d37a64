/*
 * A StatementPeriod with string date bounds; equality compares both dates.
 */
package app.payment.model

data class LastSixMonths(val dateFrom: String, val dateTo: String) : StatementPeriod
