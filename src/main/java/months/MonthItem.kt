package months

/** One month of the statements month list. */
typealias MonthItem = app.statement.StatementMonthEntity
