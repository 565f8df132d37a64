package period

/** The statement periods under the names the statement list screen reads them by. */
typealias CurrentMonthPeriod = app.payment.model.CurrentMonth

typealias LastThreeMonthsPeriod = app.payment.model.LastThreeMonths

typealias SixMonthsPeriod = app.payment.model.LastSixMonths

typealias CustomRangePeriod = app.payment.model.CustomRange
