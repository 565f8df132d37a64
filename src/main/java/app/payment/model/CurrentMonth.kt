/*
 * A StatementPeriod carrying start and end dates as strings.
 */
package app.payment.model

data class CurrentMonth(val dateFrom: String, val dateTo: String) : StatementPeriod
