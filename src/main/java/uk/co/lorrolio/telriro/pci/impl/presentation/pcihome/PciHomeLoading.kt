package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import app.pci.PciSessionRepos
import app.pci.model.CompliantStatus
import app.pci.model.NotCompliantStatus
import app.pci.model.PciStatus2
import com.apollographql.apollo3.api.ApolloResponse
import customer.CustomerQueryData
import pcidomain.P2peNotesInfo
import pcidomain.PciNotesInfo
import uk.co.lorrolio.telriro.pci.impl.data.repository.PciGatewayImpl
import uk.co.lorrolio.telriro.pci.impl.data.repository.PciRepoImpl
import uk.co.lorrolio.telriro.pci.impl.data.repository.PciStatusMapper
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.pci.impl.data.repository.pciComplianceFragment
import viewstate.ViewState

/** The repositories loadPci reads the customer and the PCI gateway from. */
internal val PciSessionRepos.pciRepository: PciRepoImpl get() = pciRepo

/**
 * One compliance query response as the home screen's status: compliant or not by the due date,
 * with the two documents (data security policy, P2PE manual) as its articles. A response without
 * the compliance fields is a failure.
 */
internal suspend fun PciGatewayImpl.toViewState(response: ApolloResponse<CustomerQueryData>): ViewState<PciStatus2> {
    response.data?.customer?.pciCompliance?.pciComplianceFragment
        ?: return ViewState.Failure(IllegalStateException(response.errors?.firstOrNull()?.message ?: "no PCI compliance in the response"))
    return try {
        var mapped: pcidomain.PciStatus? = null
        PciStatusMapper({ mapped = it.getOrNull() }, this).emit(response)
        ViewState.Success(
            when (val status = checkNotNull(mapped)) {
                is pcidomain.CompliantStatus -> CompliantStatus(status.dueDate, PciNotesInfo, P2peNotesInfo)
                is pcidomain.NotCompliantStatus ->
                    NotCompliantStatus(status.dueDate, status.lastCompletionDate, PciNotesInfo, P2peNotesInfo)
            }
        )
    } catch (e: Exception) {
        ViewState.Failure(e)
    }
}

/** Applies a loaded status to the screen state (PciHomeStateHandler); with none, nothing changes. */
internal fun PciHomeViewModel.calculatePCI(status: PciStatus2? = null) {
    PciHomeStateHandler(this).invoke(status)
}
