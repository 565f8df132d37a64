/*
 * A StatementPeriod wrapping a map of unchecked types; equality compares map contents.
 */
package app.payment.model

data class MonthlyStatements(val statementMonths: Map<*, *>) : StatementPeriod
