package navigation

/** The pay-by-QR insert-EPOS step is done: the onboarding goes on to the next step. */
object NextScreen : NavigationEvent()

/** The pay-by-QR features step is done: the same move on to the next onboarding step. */
typealias NextScreenNavEvent = NextScreen
