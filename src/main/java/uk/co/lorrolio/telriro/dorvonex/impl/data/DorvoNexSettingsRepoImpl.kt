package uk.co.lorrolio.telriro.dorvonex.impl.data

import com.apollographql.apollo3.ApolloClient
import com.google.mlkit.common.sdkinternal.b_2
import results.ApiResult
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.dorvonex.UpdateSupervisorCodeMutation
import app.dorvonex.UpdateSupervisorCodeStatusQuery
import uk.co.lorrolio.telriro.coreentity.extensions.flatMap
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.domain.entity.selectaccount.UpdateSupervisorCodeStatus

/**
 * updateSupervisorCode sends the change, and getUpdateSupervisorCodeStatus reads the status of one
 * request by requestId, card machine and location.
 */
class DorvoNexSettingsRepoImpl(
    private val apolloClient: ApolloClient,
    private val mlKitClient: b_2
) : DorvoNexSettingsRepo {
    /**
     * The status as the interactor polls it, which stops at the first success: only a SUCCESS
     * status is one; a pending update is not done yet, so it is polled again until the timeout. A
     * failed, partly failed or unknown update is final (the interactor's status mapping names these
     * apart from PENDING): it is thrown, which ends the polling at once and which the interactor's
     * mapSuccessResult hands on as the update's failure.
     */
    override suspend fun getSupervisorCodeStatus(requestId: String, dorvoNexId: String, locationId: String) =
        getUpdateSupervisorCodeStatus(requestId, dorvoNexId, locationId).let { status ->
            if (status is SuccessResult && status.data != UpdateSupervisorCodeStatus.SUCCESS) {
                if (status.data != UpdateSupervisorCodeStatus.PENDING) {
                    throw IllegalStateException("Supervisor code update ${status.data}")
                }
                ErrorResult(IllegalStateException("Supervisor code update ${status.data}"), false)
            } else {
                status
            }
        }

    suspend fun getUpdateSupervisorCodeStatus(
        requestId: String,
        dorvoNexId: String,
        locationId: String
    ): ApiResult<UpdateSupervisorCodeStatus> {
        val updateSupervisorCodeStatusQuery = UpdateSupervisorCodeStatusQuery(
            terminalId = dorvoNexId,
            locationId = locationId,
            statusId = requestId
        )
        // Both calls pass the executed result and mlKitClient to DorvoNexResponseMapper through
        // flatMap, so callers receive the mapper's type rather than the generated data.
        return apolloClient
            .query(updateSupervisorCodeStatusQuery)
            .safeExecute()
            .flatMap { DorvoNexResponseMapper.adaptUpdateSupervisorCodeStatus(it, mlKitClient) }
    }
    /**
     * Only the old code is sent with this mutation.
     */
    override suspend fun updateSupervisorCode(
        oldSupervisorCode: String,
        dorvoNexId: String,
        locationId: String
    ): ApiResult<UpdateSupervisorCode> {
        val updateSupervisorCodeMutation = UpdateSupervisorCodeMutation(
            terminalId = dorvoNexId,
            locationId = locationId,
            supervisorCode = oldSupervisorCode
        )
        return apolloClient
            .mutation(updateSupervisorCodeMutation)
            .safeExecuteMutation()
            .flatMap { DorvoNexResponseMapper.adaptUpdateSupervisorCode(it, mlKitClient) }
    }
}
