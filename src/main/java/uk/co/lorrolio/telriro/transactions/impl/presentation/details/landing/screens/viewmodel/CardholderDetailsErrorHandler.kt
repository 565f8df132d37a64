/*
 * Turns a failed load into state: loading stops and the throwable is stored, wrapped in a
 * OnceValue.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import app.presets.OnceValue

internal class CardholderDetailsErrorHandler(
    private val receiver: CardholderDetailsViewModel
) : (Throwable) -> Unit {
    override operator fun invoke(error: Throwable) {
        // Other fields of the current state carry over through copy.
        receiver.state.value =
            receiver.currentState.copy(
                isLoading = false,
                error = OnceValue(error)
            )
    }
}
