/*
 * Never equals a LastSixMonths holding the same dates, since data-class equality checks the class.
 */
package app.payment.model

data class LastThreeMonths(val dateFrom: String, val dateTo: String) : StatementPeriod
