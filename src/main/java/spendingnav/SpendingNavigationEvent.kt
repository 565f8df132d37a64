package spendingnav

import android.net.Uri
import app.navigation4.NavigateToPath
import uk.co.lorrolio.telriro.spending.api.TokenScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatus

/**
 * A navigation request of the spending card screens (the events their view models emit), as the
 * spending fragment carries it out (app.action.DispatchLambda kind 2): each family below names the
 * nested-graph routes it leads to.
 */
typealias SpendingNavigationEvent = app.navigation4.NavigationEvent

/** Card activation: landing, the activate card form, success. */
sealed interface CardActivationEvent : SpendingNavigationEvent
object ShowActivationLanding : CardActivationEvent
object ShowActivateCard : CardActivationEvent
object ShowActivationSuccess : CardActivationEvent

/** The knowledge-based authentication questions. */
sealed interface KbaEvent : SpendingNavigationEvent
object StartKba : KbaEvent
data class ShowKbaQuestions(val questionsId: String) : KbaEvent
object KbaFinished : KbaEvent

/** The one-time passcode sent before [TokenScreen] is shown, and its check. */
sealed interface OtpEvent : SpendingNavigationEvent
data class SendOtp(val tokenScreen: TokenScreen) : OtpEvent
object VerifyOtp : OtpEvent
object OtpVerified : OtpEvent

/** The statement screens. */
sealed interface StatementEvent : SpendingNavigationEvent
object ShowStatementHistory : StatementEvent
object ShowStatementMonths : StatementEvent
object ShowStatementCustomDates : StatementEvent
object ShowStatementError : StatementEvent

/** The card's transaction list and one transaction's details. */
sealed interface TransactionsEvent : SpendingNavigationEvent
object ShowTransactions : TransactionsEvent
object ShowTransactionDetails : TransactionsEvent

/*
 * The single events, under the names the spending screens emit them by: back one screen (or out
 * of the flow at its root), leave the flow, dial the support number, show a PDF (a statement) at
 * its path, open a page in a browser.
 */
typealias NavigateBack = app.navigation4.BackNavigation
typealias ExitSpending = app.navigation4.ExitNavigation
typealias CallNumber = app.navigation4.SupportContactEvent
typealias OpenPdf = app.navigation4.NavigateToPath
typealias OpenUrl = app.navigation4.NavigateToUrl

/** The PDF's location, under the name the fragment opens it by. */
val NavigateToPath.uri: Uri
    get() = path

/** Adding money to the card: its details and note, and closing it. */
sealed interface AddMoneyEvent : SpendingNavigationEvent
object AddMoneyClosed : AddMoneyEvent
object ShowAddMoneyDetails : AddMoneyEvent
object ShowAddMoneyNote : AddMoneyEvent

typealias OpenSpendingSettings = app.navigation4.OpenSpendingSettings
object OpenCloseAccount : SpendingNavigationEvent
object OpenLostCard : SpendingNavigationEvent

/** Sending money from the card: the overview, its outcome, and closing it. */
sealed interface SendMoneyEvent : SpendingNavigationEvent
object ShowSendMoneyOverview : SendMoneyEvent
object SendMoneySucceeded : SendMoneyEvent
data class ShowSendMoneyStatus(val status: SendMoneyStatus) : SendMoneyEvent
object SendMoneyFinished : SendMoneyEvent
object SendMoneyClosed : SendMoneyEvent
