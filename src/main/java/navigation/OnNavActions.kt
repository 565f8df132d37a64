package navigation

/** Where the pay-by-QR result step sends the user: [Home] leaves the onboarding. */
sealed class OnNavActions {
    object Home : OnNavActions()
}
