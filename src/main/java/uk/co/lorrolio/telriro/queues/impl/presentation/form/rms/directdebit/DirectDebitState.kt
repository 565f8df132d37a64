/*
 * Immutable screen state for the direct debit step; the view-model functions replace it through
 * copy on each change.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

data class DirectDebitState(
    val isLoading: Boolean,
    val isConfirmationChecked: Boolean,
    val isContinueEnabled: Boolean,
    val urlGoCardlessPrivacy: String,
    val correctAccountName: String?,
    val showAccountMbam: Boolean,
    val showAccountError: Boolean
)
