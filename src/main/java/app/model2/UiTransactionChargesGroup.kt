/*
 * Bundles charge values with loading, refund, reversal and display flags plus an optional
 * OnceValue error.
 */
package app.model2

import app.presets.OnceValue

data class UiTransactionChargesGroup(
    val isLoading: Boolean,
    val isRefund: Boolean,
    val isReversed: Boolean,
    val showCharges: Boolean,
    val error: OnceValue<Throwable>?,
    val uiTransactionCharges: UiTransactionCharges
)
