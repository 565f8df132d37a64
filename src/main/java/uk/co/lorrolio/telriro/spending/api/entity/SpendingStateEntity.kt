package uk.co.lorrolio.telriro.spending.api.entity

/**
 * Where the spending area opens, read from the user's card activation state: the loading screen
 * turns each kind into one navigation event.
 */
sealed class SpendingStateEntity

/** The card (or the registration before it) still needs activating; the user can go on. */
object ActivationError : SpendingStateEntity()

/** The card is active: the spending area opens on its home. */
object ActivationCompleteStatus : SpendingStateEntity()

/** The activation failed and can't be completed from the app. */
object ActivationFailedStatus : SpendingStateEntity()

/** The user has no card and isn't eligible: the spending area closes. */
object ExitNavigationStatus : SpendingStateEntity()
