/*
 * Immutable confirmation screen state: the option, a loading flag, a one-time error and the
 * formatted amount shown.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

import app.presets.OnceValue
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption

internal data class PreAuthConfirmationState(
    val preAuthOption: PreAuthOption,
    val isLoading: Boolean,
    val error: OnceValue<Throwable>?,
    val amount: String,
)
