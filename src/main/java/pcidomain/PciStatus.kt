package pcidomain

import compliance.DataSecurityPolicyDocument
import compliance.P2peInstructionManualDocument
import org.joda.time.DateTime

/**
 * The customer's PCI compliance status, as mapped from the compliance query.
 * Both states carry the customer's policy document and P2PE instruction manual (null when the
 * response lists none) and the date by which compliance is due.
 */
sealed class PciStatus {
    abstract val policies: DataSecurityPolicyDocument?
    abstract val instructionManual: P2peInstructionManualDocument?
    abstract val dueDate: DateTime
}

/** The customer is compliant until [dueDate]. */
data class CompliantStatus(
    override val policies: DataSecurityPolicyDocument?,
    override val instructionManual: P2peInstructionManualDocument?,
    override val dueDate: DateTime,
) : PciStatus()

/** The customer is not compliant; [lastCompletionDate] is null when compliance was never completed. */
data class NotCompliantStatus(
    override val policies: DataSecurityPolicyDocument?,
    override val instructionManual: P2peInstructionManualDocument?,
    override val dueDate: DateTime,
    val lastCompletionDate: DateTime?,
) : PciStatus()
