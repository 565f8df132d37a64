/*
 * Declares the marker interface and the events that implement it: most are singleton objects,
 * ActivationFailed and ViewDetailsDestination are plain classes, and QuestionNavigation and
 * SupportContactEvent carry a question number or phone number and compare by value.
 */
package app.navigation4

/**
 * A navigation request that a spending card view model emits and its screen carries out.
 */
interface NavigationEvent

object BackNavigation : NavigationEvent

object ExitNavigation : NavigationEvent

object ActivationComplete : NavigationEvent

/**
 * Without data or object, two instances are equal only by identity, so each one is a distinct
 * event.
 */
class ActivationFailed : NavigationEvent

object AddMoneySheetState : NavigationEvent

object SendMoneySheetState : NavigationEvent

object StatementsSheetState : NavigationEvent

object SubmitSuccessNavigation : NavigationEvent

data class QuestionNavigation(val questionNumber: Int) : NavigationEvent

object ActivateDestination : NavigationEvent

class ViewDetailsDestination : NavigationEvent

object ActivationErrorState : NavigationEvent

object AddMoneyDone : NavigationEvent

object ViewYourDetails : NavigationEvent

object BackToOverview : NavigationEvent

object DoneNavigation : NavigationEvent

object BottomSheetEvent : NavigationEvent

object CardSettingsEvent : NavigationEvent

object OpenSpendingSettings : NavigationEvent

object OtpSentState : NavigationEvent

object SetQuestionComplete : NavigationEvent

data class SupportContactEvent(val phoneNumber: String) : NavigationEvent
