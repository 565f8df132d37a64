package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import androidx.lifecycle.LiveData
import app.navigation4.NavigateToUrl
import app.navigation4.NavigationEvent
import app.statement.StatementMonthEntity

/*
 * The names the statement screens (StatementScreens.kt) read, in the forms the view model, its
 * actions and its state hold them under.
 */

/** A callback with one argument (a navigation event, a picked date, a month). */
typealias OneArgAction = (Any?) -> Unit

/** The view model's navigation events (back, the PDF to open, a page), as the screens observe them. */
internal val StatementViewModel.navigation: LiveData<NavigationEvent>
    get() = errorEvent

/** Back from a statement screen ([StatementCustomDateBackAction]). */
internal fun StatementViewModel.onBack() = StatementCustomDateBackAction(this).invoke()

/** The custom range's download button ([StatementCustomDateDownloadAction]). */
internal fun StatementViewModel.onDownload() = StatementCustomDateDownloadAction(this).invoke()

/** The from date picked, in epoch milliseconds ([StatementCustomDateFromUpdated]). */
internal fun StatementViewModel.onFromDateSelected(millis: Any?) = StatementCustomDateFromUpdated(this).invoke(millis as Long)

/** The to date picked, in epoch milliseconds ([StatementCustomDateToUpdated]). */
internal fun StatementViewModel.onToDateSelected(millis: Any?) = StatementCustomDateToUpdated(this).invoke(millis as Long)

/** The error page's try again ([StatementErrorTryAgainAction]). */
internal fun StatementViewModel.onRetry() = StatementErrorTryAgainAction(this).invoke()

/** The error page's support link: opens [url] through the screen's navigation. */
internal fun StatementViewModel.onSupportLinkClick(url: Any?) {
    errorEvent.value = NavigateToUrl(url as String)
}

/** A month of the year's list: downloads that month's statement. */
internal fun StatementViewModel.onMonthSelected(month: Any?) {
    month as StatementMonthEntity
    downloadStatement(month.monthFromDate, month.monthToDate)
}

/** Whether the custom range's download button is shown (both dates valid). */
internal val StatementsState.customDownloadVisible: Boolean
    get() = isCustomerDateDownloadButtonEnabled
