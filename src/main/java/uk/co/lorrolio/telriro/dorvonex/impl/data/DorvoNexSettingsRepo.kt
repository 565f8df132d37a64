package uk.co.lorrolio.telriro.dorvonex.impl.data

import results.ApiResult
import uk.co.lorrolio.telriro.domain.entity.selectaccount.UpdateSupervisorCodeStatus

/** The request id that a supervisor code update returns; its status is polled with it. */
typealias UpdateSupervisorCode = String

/**
 * Card machine settings as the supervisor code interactor calls them: send a new code for a
 * card machine of a location (clientId), then read the status of that request.
 */
interface DorvoNexSettingsRepo {
    suspend fun updateSupervisorCode(code: String, dorvoNexId: String, clientId: String): ApiResult<UpdateSupervisorCode>

    suspend fun getSupervisorCodeStatus(requestId: String, dorvoNexId: String, locationId: String): ApiResult<UpdateSupervisorCodeStatus>
}
