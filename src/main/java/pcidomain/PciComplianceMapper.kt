package pcidomain

import app.constants.Results
import app.data.pcicompliance.ConfirmPciComplianceData
import app.pci2.PciCompliance
import app.pci2.PciDocument
import compliance.DataSecurityPolicyDocument
import compliance.P2peInstructionManualDocument
import uk.co.lorrolio.telriro.data.type.FailedPCIUpdateType
import uk.co.lorrolio.telriro.domain.common.MutatedUpdateResultException
import uk.co.lorrolio.telriro.pci.impl.domain.PciStatusMappingException
import uk.co.lorrolio.telriro.pci.impl.domain.StatusAlreadyCompliantException

/**
 * Maps the PCI compliance fields of the customer query and of the confirm-compliance mutation
 * to [PciStatus].
 */
object PciComplianceMapper {

    /** The first data security policy in [documents], or null when there is none (payment.util's). */
    fun findDataSecurityPolicy(documents: ArrayList<PciDocument>): DataSecurityPolicyDocument? =
        payment.util.findDataSecurityPolicy(documents)

    /** The first P2PE instruction manual in [documents], or null when there is none (payment.util's). */
    fun findP2peInstructionManual(documents: ArrayList<PciDocument>): P2peInstructionManualDocument? =
        payment.util.findP2peInstructionManual(documents)

    /**
     * The status the confirm-compliance mutation returned. A failed call (null data) or an error
     * branch becomes a failure; the error's message is kept. A business already compliant fails
     * with [StatusAlreadyCompliantException], which the agreement screen answers with the completion.
     */
    fun toPciStatusResult(data: ConfirmPciComplianceData?): Results<PciStatus> {
        val result = data?.confirmPciCompliance
            ?: return Results.error(MutatedUpdateResultException.Failed())
        if (result.onErrorType?.errorType == FailedPCIUpdateType.StatusAlreadyCompliant) {
            return Results.error(StatusAlreadyCompliantException(result.onError?.message))
        }
        val compliance = result.onPciCompliance?.pciCompliance
            ?: return Results.error(MutatedUpdateResultException.Failed(result.onError?.message))
        return try {
            Results.success(toPciStatus(compliance))
        } catch (e: PciStatusMappingException) {
            Results.error(e)
        }
    }

    /** 0 (compliant) and 1 (not compliant) by status position; any other status throws. */
    fun toPciStatus(pciInfo: PciCompliance): PciStatus = when (pciInfo.status.ordinal) {
        0 -> CompliantStatus(
            policies = findDataSecurityPolicy(pciInfo.documents),
            instructionManual = findP2peInstructionManual(pciInfo.documents),
            dueDate = pciInfo.dueDate,
        )
        1 -> NotCompliantStatus(
            policies = findDataSecurityPolicy(pciInfo.documents),
            instructionManual = findP2peInstructionManual(pciInfo.documents),
            dueDate = pciInfo.dueDate,
            lastCompletionDate = pciInfo.lastCompletionDate,
        )
        else -> throw PciStatusMappingException("toPciStatusEntity mapping failed")
    }
}
