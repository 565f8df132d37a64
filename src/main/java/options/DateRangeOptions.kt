package options

import app.payment.model.CurrentMonth
import app.payment.model.MonthlyStatements
import app.payment.model.StatementPeriod

/** The statements screen's date range choices, as the statement periods list gives them. */
typealias DateRangeOption = StatementPeriod

/** This month, up to today. */
typealias ThisMonth = CurrentMonth

/** Every month since the account started, by year. */
typealias MonthlyRange = MonthlyStatements

/** A range the user picks on the custom dates screen. */
typealias CustomRange = app.payment.model.CustomRange
