package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import app.navigation4.NavigationEvent
import app.payment.model.CurrentMonth
import app.payment.model.LastSixMonths
import app.payment.model.LastThreeMonths
import app.payment.model.MonthlyStatements
import app.payment.model.StatementPeriod
import app.statement.StatementMonthEntity
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData

/** The first and last day of each statement period, in the download's date form. */
internal val CurrentMonth.from: String get() = dateFrom
internal val CurrentMonth.to: String get() = dateTo
internal val LastThreeMonths.from: String get() = dateFrom
internal val LastThreeMonths.to: String get() = dateTo
internal val LastSixMonths.from: String get() = dateFrom
internal val LastSixMonths.to: String get() = dateTo
internal val StatementMonthEntity.from: String get() = monthFromDate
internal val StatementMonthEntity.to: String get() = monthToDate

/** The months of each year since the account started. */
@Suppress("UNCHECKED_CAST")
internal val MonthlyStatements.monthsByYear: Map<String, List<StatementMonthEntity>>
    get() = statementMonths as Map<String, List<StatementMonthEntity>>

/** The periods offered on the statements screen. */
internal val StatementsState.options: List<StatementPeriod> get() = statementOptions

/** The state with a chosen year and that year's months. */
internal fun StatementsState.copy(selectedYear: String, months: List<StatementMonthEntity>): StatementsState =
    copy(selectedYear = selectedYear, selectedYearMonthList = months)

/** The statements screens' navigation events. */
internal val StatementViewModel.event: SingleUpdateLiveData<NavigationEvent> get() = errorEvent

/** A period was chosen: its statement is downloaded. */
internal fun StatementViewModel.selectDateRange(from: String, to: String) = downloadStatement(from, to)

/** When the account's activation started, as the statements date picker reads it. */
internal val activation.ActivationStatusDetails.value: String get() = userStartDate

/** Parses [text] with this formatter (R8's name for parseDateTime). */
internal fun org.joda.time.format.DateTimeFormatter.a(text: String): org.joda.time.DateTime = parseDateTime(text)
