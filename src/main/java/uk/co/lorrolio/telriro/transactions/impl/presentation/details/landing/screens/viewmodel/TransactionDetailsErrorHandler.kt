/*
 * Reports a load failure by copying the view model's current state with loading cleared and the
 * throwable wrapped in OnceValue, keeping every other field.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import app.presets.OnceValue

internal class TransactionDetailsErrorHandler(
    private val target: TransactionDetailsViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        target.run {
            stateLiveData.value = currentState().copy(
                isLoading = false,
                error = OnceValue(error)
            )
        }
    }
}
