package app.dorvonex.data

import uk.co.lorrolio.telriro.domain.entity.selectaccount.ActivationCodeStateEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CollectionStatus
import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus

/**
 * One card machine with its location. The activation and supervisor-code fields are only filled
 * by the details query; the list queries leave them at their defaults.
 */
data class DorvoNexEntity(
    val terminalId: String,
    val serialNumber: String?,
    val locationId: String,
    val locationNickname: String?,
    val locationTradingAddress: String? = null,
    val modelDescription: String?,
    val dorvoNexName: String?,
    val status: DorvoNexStatus?,
    val modelId: String? = null,
    val collectionStatus: CollectionStatus? = null,
    val activationCode: String? = null,
    val activationCodeStatus: ActivationCodeStateEntity? = null,
    val supervisorCode: String? = null,
    val isDefaultSupervisorCodeUsed: Boolean = false,
    val supervisorCodeAuditTrail: List<SupervisorCodeAuditTrailEntity>? = emptyList()
) {
    /** Blocked: collection of the machine may be under way. */
    val isBlocked: Boolean
        get() = status == DorvoNexStatus.BLOCKED

    /** Any machine that is not active cannot take payments. */
    val isOffline: Boolean
        get() = status != DorvoNexStatus.ACTIVE

    /** The machine's own name, if it has one. */
    val shortName: String?
        get() = dorvoNexName
}
