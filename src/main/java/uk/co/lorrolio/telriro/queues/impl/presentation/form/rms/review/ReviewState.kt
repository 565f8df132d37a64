/*
 * Holds the whole review screen state, which is replaced by copies. The view model starts it with
 * fixed prices and email, not loading, and with null links, direct debit and location.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import app.dorvonex.data.LocationEntity
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer

data class ReviewState(
    val isLoading: Boolean,
    val directDebit: DirectDebitAnswer?,
    val urlGoCardlessPrivacy: String?,
    val urlFeesSchedule: String?,
    val location: LocationEntity?,
    val monthlyAmount: String,
    val walkUpEmail: String,
    val setupFee: String
)
