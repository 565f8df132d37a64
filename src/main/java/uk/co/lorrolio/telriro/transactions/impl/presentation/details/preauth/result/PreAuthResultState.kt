/*
 * Immutable snapshot the result screen reads: which pre-auth action ran, its payment status, the
 * preformatted amount text and an optional single-use error.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result

import app.presets.OnceValue as ConsumableEvent
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption

internal data class PreAuthResultState(
    val preAuthOption: PreAuthOption,
    val preAuthStatus: PaymentStatusEntity,
    val amount: String,
    val error: ConsumableEvent<Throwable>?
)
