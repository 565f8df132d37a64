/*
 * Loads the customer's compliance data by watching a network-only query and mapping each response
 * to a view state. Loading states are ignored and each success is passed to calculatePCI. A
 * failure runs calculatePCI with no data and then applies the error.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import customer.PciComplianceQuery
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import uk.co.lorrolio.telriro.data.common.extensions.watchNetworkOnly
import viewstate.ViewState

internal suspend fun PciHomeViewModel.loadPci() {
    try {
        // The customer id is fetched before the query is built. If this or the query setup throws,
        // the catch applies the error and nothing is collected.
        val customerID = loadPciUseCase.customersRepo.getCustomerId()
        val gateway = loadPciUseCase.pciRepository.gateway
        gateway.apolloClient
            .query(PciComplianceQuery(customerId = customerID))
            .watchNetworkOnly()
            .map { response -> gateway.toViewState(response) }
            // A success whose data equals the previous success is not emitted again
            .distinctUntilChanged { previous, current ->
                previous is ViewState.Success && current is ViewState.Success && previous.data == current.data
            }
            .collect { itViewState ->
                when (itViewState) {
                    is ViewState.Loading -> Unit
                    is ViewState.Success -> {
                        calculatePCI(itViewState.data)
                    }

                    is ViewState.Failure -> {
                        calculatePCI()
                        applyError(itViewState.error)
                    }
                }

            }
    } catch (e: Exception) {
        // This also catches exceptions thrown while collecting, so a broken stream shows up as an
        // error and does not crash the scope.
        applyError(e)
    }
}
