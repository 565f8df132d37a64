package app.payment.model

/**
 * A period that card statements can be downloaded for: this month, the last three or six months,
 * the months by year, or a range picked on the custom dates screen ([CustomRange]). The statement
 * list names each kind without an else, so the set is sealed.
 */
sealed interface StatementPeriod
