package navigation

/** The pay-by-QR contact email step is done: the onboarding goes on to the next step. */
typealias EmailStepNavigation = NextScreen
