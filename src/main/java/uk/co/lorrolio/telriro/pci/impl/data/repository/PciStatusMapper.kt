/*
 * Acts as a flow collector that turns each customer query response into a compliance status. It
 * forwards that status as a success result to the wrapped downstream collector. Missing compliance
 * data or an unknown status ordinal throws out of emit instead of emitting anything.
 */
package uk.co.lorrolio.telriro.pci.impl.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import customer.CustomerQueryData
import pcidomain.PciComplianceMapper as PaymentHelpers
import kotlinx.coroutines.flow.FlowCollector
import pcidomain.CompliantStatus
import pcidomain.NotCompliantStatus
import pcidomain.PciStatus
import app.constants.Results
import uk.co.lorrolio.telriro.pci.impl.domain.PciStatusMappingException

class PciStatusMapper(
    private val downstream: FlowCollector<Results<PciStatus>>,
    gateway: PciGatewayImpl,
) : FlowCollector<ApolloResponse<CustomerQueryData>> {

    override suspend fun emit(value: ApolloResponse<CustomerQueryData>) {
        // A null at any step from the response data down to the compliance fragment makes this
        // throw.
        val pciInfo = value.data?.customer?.pciCompliance?.pciComplianceFragment
            ?: throw IllegalArgumentException("Required value was null.")

        val dueDate = pciInfo.dueDate
        val documents = pciInfo.documents

        // Branches on the enum's declaration position, not its name. Ordinal 0 builds a compliant
        // status, and ordinal 1 builds a non-compliant one that also carries the last completion
        // date. Any other ordinal throws PciStatusMappingException.
        val status = when (pciInfo.status.ordinal) {
            0 -> CompliantStatus(
                policies = PaymentHelpers.findDataSecurityPolicy(documents),
                instructionManual = PaymentHelpers.findP2peInstructionManual(documents),
                dueDate = dueDate,
                )

            1 -> NotCompliantStatus(
                policies = PaymentHelpers.findDataSecurityPolicy(documents),
                instructionManual = PaymentHelpers.findP2peInstructionManual(documents),
                dueDate = dueDate,
                lastCompletionDate = pciInfo.lastCompletionDate,
            )

            else -> throw PciStatusMappingException("toPciStatusEntity mapping failed")
        }

        // Only successes are emitted here, because every mapping failure above is thrown rather
        // than wrapped as a failure result.
        downstream.emit(Results.success(status))
    }
}
