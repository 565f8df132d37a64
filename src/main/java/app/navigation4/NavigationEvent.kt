package app.navigation4

/**
 * A navigation request that a spending card view model emits and its screen carries out.
 */
interface NavigationEvent

object BackNavigation : NavigationEvent

object ExitNavigation : NavigationEvent

object ActivationComplete : NavigationEvent

class ActivationFailed : NavigationEvent

object AddMoneySheetState : NavigationEvent

object SendMoneySheetState : NavigationEvent

object StatementsSheetState : NavigationEvent

object SubmitSuccessNavigation : NavigationEvent

data class QuestionNavigation(val questionNumber: Int) : NavigationEvent
