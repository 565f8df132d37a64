/*
 * Result shown by the complete screen: outcome and device name.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete

internal data class UpdateSupervisorCodeCompleteState(
    val isSuccessful: Boolean,
    val dorvoNexName: String,
)
