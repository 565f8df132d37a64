/*
 * Immutable card activation UI state: a loading flag, card data, success URL and optional error.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import app.presets.OnceValue

data class ActivateCardState(
    val isLoading: Boolean,
    val activateCardData: String,
    val successUrl: String,
    val error: OnceValue<Throwable>?,
)
