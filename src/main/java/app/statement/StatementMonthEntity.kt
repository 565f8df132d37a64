/*
 * Three strings: a month label and its from and to dates.
 */
package app.statement

data class StatementMonthEntity constructor(
    val monthText: String,
    val monthFromDate: String,
    val monthToDate: String
)
