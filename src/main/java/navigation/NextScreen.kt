package navigation

/** The pay-by-QR insert-EPOS step is done: the onboarding goes on to the next step. */
object NextScreen : NavigationEvent()
