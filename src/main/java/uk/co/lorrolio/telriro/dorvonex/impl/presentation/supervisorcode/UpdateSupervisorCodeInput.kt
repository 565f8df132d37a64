/*
 * Type-safe navigation route to the supervisor code input screen; @Serializable lets Navigation
 * encode these fields into the route.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode

import kotlinx.serialization.Serializable

@Serializable
data class UpdateSupervisorCodeInput(
    val locationId: String,
    val terminalId: String,
    val modelId: String?,
    val serialNumber: String?,
    val dorvoNexName: String
)
