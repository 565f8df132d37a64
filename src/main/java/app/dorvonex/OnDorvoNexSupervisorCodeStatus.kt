package app.dorvonex

import uk.co.lorrolio.telriro.data.type.SupervisorCodeStatus

/**
 * Holds status and statusId as selected under the DorvoNexSupervisorCodeStatus fragment.
 */
data class OnDorvoNexSupervisorCodeStatus(
    val status: SupervisorCodeStatus,
    val statusId: String
)
