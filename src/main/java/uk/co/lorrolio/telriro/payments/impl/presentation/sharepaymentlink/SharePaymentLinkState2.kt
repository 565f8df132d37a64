/*
 * Immutable snapshot of the share screen's display data and flags.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink

import app.presets.OnceValue

internal data class SharePaymentLinkState(
    val amount: String,
    val description: String?,
    val isPreAuth: Boolean,
    val error: OnceValue<*>?,
    val url: String,
    val isPayByBank: Boolean
)
