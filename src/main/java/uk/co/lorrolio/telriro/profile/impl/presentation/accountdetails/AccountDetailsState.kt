/*
 * Holds what the account details screen shows. error is wrapped in OnceValue and is set only when
 * a load fails while isLoading is still true.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.accountdetails

import app.presets.OnceValue

data class AccountDetailsState(
    val businessType: String?,
    val registeredName: String?,
    val address: String?,
    val referenceNumber: String?,
    val isLoading: Boolean,
    val error: OnceValue<Throwable>?
)
