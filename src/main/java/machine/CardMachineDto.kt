package machine

import app.dorvonex.data.AuditSource
import app.dorvonex.data.DorvoNexEntity
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.domain.entity.selectaccount.ActivationCodeStateEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CollectionStatus
import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus

/**
 * One card machine as its details screen reads it: the card machine entity of the details query
 * under the names the screen's rows use.
 */
data class CardMachineDto(
    val locationId: String,
    val terminalId: String,
    val serialNumber: String?,
    val name: String?,
    val reference: String,
    val model: String?,
    val makeAndModel: String?,
    val locationNickname: String?,
    val address: String?,
    val status: DorvoNexStatus?,
    val collectionStatus: CollectionStatus?,
    val activationCode: String?,
    val activationCodeState: ActivationCodeStateEntity?,
    val supervisorCode: String?,
    val isSupervisorCodeEditable: Boolean,
    val auditLogs: List<AuditLog>,
)

/** One change of the supervisor code: when, and by whom. */
data class AuditLog(val updatedAt: DateTime, val updatedBy: AuditSource)

/** The machine itself as the author of a supervisor code change. */
typealias Device = AuditSource.Terminal

/**
 * The details of a card machine entity: its name (empty when it has none) is also the reference
 * the supervisor code screens pass on, and the supervisor code row offers the change banner while
 * the default code is in use.
 */
fun DorvoNexEntity.toCardMachineDto(): CardMachineDto = CardMachineDto(
    locationId = locationId,
    terminalId = terminalId,
    serialNumber = serialNumber,
    name = dorvoNexName,
    reference = dorvoNexName.orEmpty(),
    model = modelId,
    makeAndModel = modelDescription,
    locationNickname = locationNickname,
    address = locationTradingAddress,
    status = status,
    collectionStatus = collectionStatus,
    activationCode = activationCode,
    activationCodeState = activationCodeStatus,
    supervisorCode = supervisorCode,
    isSupervisorCodeEditable = isDefaultSupervisorCodeUsed,
    auditLogs = supervisorCodeAuditTrail.orEmpty().map { AuditLog(it.updatedAt, it.source) },
)
