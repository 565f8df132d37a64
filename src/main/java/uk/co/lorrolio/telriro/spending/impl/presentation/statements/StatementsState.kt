/*
 * Holds everything the statements screen shows as one immutable value: a loading flag, the year
 * options with the chosen year's months, an optional date-picker config, and the custom date range
 * with its download enablement and reference dates.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import app.bridge.DatePickerConfig
import app.payment.model.StatementPeriod as StatementsYearUiModel
import app.statement.StatementMonthEntity as StatementsMonthUiModel

/**
 * As a data class, each change is made with copy, and two states are equal only when all ten
 * fields match.
 */
data class StatementsState(val isLoading: Boolean,
                           val statementOptions: List<StatementsYearUiModel>,
                           val selectedYear: String,
                           val selectedYearMonthList: List<StatementsMonthUiModel>,
                           val datePickerConfig: DatePickerConfig?,
                           val isCustomerDateDownloadButtonEnabled: Boolean,
                           val customFromDate: String,
                           val customToDate: String,
                           val downloadFromDateReference: String,
                           val downloadToDateReference: String)
