/*
 * Turns the two responses of a supervisor code update into ConstantsHolder results: the update
 * response into its status id, and the status response into a domain UpdateSupervisorCodeStatus.
 * The int field picks which conversion invoke runs, and the two static adapters build an instance
 * with 0 or 1 and call invoke. Missing data becomes an ErrorResult that carries the server's
 * failure message when one is present.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data;

import app.dorvonex.DorvoNexSupervisorCodeUpdateStatus;
import app.dorvonex.DorvoNexSupervisorCodeUpdateStatusData;
import app.dorvonex.UpdateDorvoNexSupervisorCode;
import app.dorvonex.UpdateDorvoNexSupervisorCodeData;

import app.constants.ConstantsHolder;
import app.constants.ErrorResult;
import app.constants.SuccessResult;

import com.google.mlkit.common.sdkinternal.b_2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.data.type.SupervisorCodeStatus;
import uk.co.lorrolio.telriro.domain.entity.selectaccount.UpdateSupervisorCodeStatus;

public final class DorvoNexResponseMapper implements Function1 {
    /**
     * 0 selects the update-response branch and any other value selects the status branch, so a
     * wrong payload type throws ClassCastException.
     */
    public final int triggersRecomposition;
    public final DorvoNexSettingsRepoImpl delegate;

    public DorvoNexResponseMapper(DorvoNexSettingsRepoImpl receiver, int i) {
        triggersRecomposition = i;
        delegate = receiver;
    }

    /** The update response as a result: the request id whose status is then polled, or an error. */
    @SuppressWarnings("unchecked")
    public static ConstantsHolder<String> adaptUpdateSupervisorCode(UpdateDorvoNexSupervisorCodeData data, b_2 client) {
        // A null data gives an ErrorResult rather than throwing, because the branch checks each
        // nesting level for null.
        return (ConstantsHolder<String>) new DorvoNexResponseMapper(null, 0).invoke(data);
    }

    /** The status response as a result: the state of the supervisor code update, or an error. */
    @SuppressWarnings("unchecked")
    public static ConstantsHolder<UpdateSupervisorCodeStatus> adaptUpdateSupervisorCodeStatus(DorvoNexSupervisorCodeUpdateStatusData data, b_2 client) {
        return (ConstantsHolder<UpdateSupervisorCodeStatus>) new DorvoNexResponseMapper(null, 1).invoke(data);
    }

    @Override
    public final Object invoke(Object response) {
        switch (triggersRecomposition) {
            case 0: {
                UpdateDorvoNexSupervisorCodeData data = (UpdateDorvoNexSupervisorCodeData) response;
                // A null response, a missing onDorvoNexSupervisorCodeUpdated or a null statusId
                // each lead to ErrorResult. Only a non-null statusId yields SuccessResult.
                UpdateDorvoNexSupervisorCode update = (data == null) ? null : data.getUpdateDorvoNexSupervisorCode();
                String statusId = update == null ? null : (update.getOnDorvoNexSupervisorCodeUpdated() != null ? update.getOnDorvoNexSupervisorCodeUpdated().getStatusId() : null);
                // The message comes from onFailedUpdate when present, and it is null if update or
                // onFailedUpdate is missing. For example, a null statusId with failure message m
                // gives ErrorResult(Exception(m), true). Every error is built with true.
                ConstantsHolder result = (statusId == null) ? new ErrorResult(new Exception(update == null ? null : (update.getOnFailedUpdate() != null ? update.getOnFailedUpdate().getMessage() : null)), true) : new SuccessResult(update.getOnDorvoNexSupervisorCodeUpdated().getStatusId());
                return result;
            }
            default: {
                DorvoNexSupervisorCodeUpdateStatusData data = (DorvoNexSupervisorCodeUpdateStatusData) response;
                // Same null chain as the update branch: a null data, status wrapper or status
                // gives an ErrorResult with onRequestError's message when present.
                DorvoNexSupervisorCodeUpdateStatus statusResponse = (data == null) ? null : data.getDorvoNexSupervisorCodeUpdateStatus();
                SupervisorCodeStatus codeStatus = statusResponse == null ? null : (statusResponse.getOnDorvoNexSupervisorCodeStatus() != null ? statusResponse.getOnDorvoNexSupervisorCodeStatus().getStatus() : null);
                ConstantsHolder result;
                if (codeStatus == null) {
                    result = new ErrorResult(new Exception(statusResponse == null ? null : (statusResponse.getOnRequestError() != null ? statusResponse.getOnRequestError().getMessage() : null)), true);
                } else {
                    UpdateSupervisorCodeStatus status;
                    // Each server status maps to the same-named domain value, except that UNKNOWN
                    // and UNKNOWN__ both become UNKNOWN. For example, PARTIALFAILED yields
                    // SuccessResult(PARTIALFAILED).
                    switch (statusResponse.getOnDorvoNexSupervisorCodeStatus().getStatus()) {
                        case SUCCESS:
                            status = UpdateSupervisorCodeStatus.SUCCESS;
                            break;
                        case PENDING:
                            status = UpdateSupervisorCodeStatus.PENDING;
                            break;
                        case FAILED:
                            status = UpdateSupervisorCodeStatus.FAILED;
                            break;
                        case PARTIALFAILED:
                            status = UpdateSupervisorCodeStatus.PARTIALFAILED;
                            break;
                        case UNKNOWN:
                        case UNKNOWN__:
                            status = UpdateSupervisorCodeStatus.UNKNOWN;
                            break;
                        // A status constant outside the listed ones throws
                        // NoWhenBranchMatchedException instead of producing a result.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // FAILED and PARTIALFAILED are also wrapped in SuccessResult, so callers must
                    // inspect the status value to learn how the update went.
                    result = new SuccessResult(status);
                }
                return result;
            }
        }
    }
}
