/*
 * Serializable result of a supervisor code update: whether it succeeded, the terminal id and the
 * machine name.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdateSupervisorCodeComplete(
    val isSuccessful: Boolean,
    val terminalId: String,
    val dorvoNexName: String
)
