package spendingnav

import android.net.Uri
import uk.co.lorrolio.telriro.spending.api.TokenScreen
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status.SendMoneyStatus

/**
 * A navigation request of the spending card screens, as the spending fragment carries it out
 * (app.action.DispatchLambda kind 2): each family names the nested-graph routes it leads to.
 */
sealed interface SpendingNavigationEvent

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

/** Back one screen, or out of the spending flow at its root. */
object NavigateBack : SpendingNavigationEvent

/** Leave the spending flow. */
object ExitSpending : SpendingNavigationEvent

/** Dial [phoneNumber]. */
data class CallNumber(val phoneNumber: String) : SpendingNavigationEvent

/** Show the PDF at [uri] (a statement) in a viewer app. */
data class OpenPdf(val uri: Uri) : SpendingNavigationEvent

/** Open [url] in a browser. */
data class OpenUrl(val url: String) : SpendingNavigationEvent

/** Adding money to the card: its details and note, and closing it. */
sealed interface AddMoneyEvent : SpendingNavigationEvent
object AddMoneyClosed : AddMoneyEvent
object ShowAddMoneyDetails : AddMoneyEvent
object ShowAddMoneyNote : AddMoneyEvent

object OpenSpendingSettings : SpendingNavigationEvent
object OpenCloseAccount : SpendingNavigationEvent
object OpenLostCard : SpendingNavigationEvent

/** Sending money from the card: the overview, its outcome, and closing it. */
sealed interface SendMoneyEvent : SpendingNavigationEvent
object ShowSendMoneyOverview : SendMoneyEvent
object SendMoneySucceeded : SendMoneyEvent
data class ShowSendMoneyStatus(val status: SendMoneyStatus) : SendMoneyEvent
object SendMoneyFinished : SendMoneyEvent
object SendMoneyClosed : SendMoneyEvent
