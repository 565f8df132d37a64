package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import app.location.LocationItemEntity
import app.dorvonex.data.CustomerEntity
import app.dorvonex.data.LocationEntity
import app.returns.model.ReturnDetailBuilder
import java.time.LocalDate

/**
 * The return detail screen: the return methods on offer (loading until they arrive), the bank
 * holidays (dates that can't be picked), the addresses the return can be collected from (all of them and those
 * matching [search]) and the selected customer.
 */
internal data class ReturnDetailState(
    val isLoading: Boolean = true,
    val returnMethods: List<ReturnDetailBuilder> = emptyList(),
    val holidays: List<LocalDate> = emptyList(),
    val isNextEnabled: Boolean = false,
    val suggestedAddresses: List<LocationEntity> = emptyList(),
    val otherAvailableLocations: List<LocationEntity> = emptyList(),
    val filteredSuggestedAddresses: List<LocationEntity> = emptyList(),
    val filteredOtherAvailableLocations: List<LocationEntity> = emptyList(),
    val search: String = "",
    val selectedCustomer: CustomerEntity? = null,
    val error: Throwable? = null,
    val enteredAddress: LocationItemEntity? = null,
    val enteredLocation: LocationItemEntity? = null,
    val confirmedAddress: LocationItemEntity? = null,
    val confirmedLocation: LocationItemEntity? = null,
) {
    companion object {
        val initial = ReturnDetailState()
    }
}
