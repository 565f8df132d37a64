package uk.co.lorrolio.telriro.homepage.domain.products

import app.constants.ConstantsHolder
import app.homepage.TotalTakingsEntity
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.homepage.data.products.HomepageTotalTakingsRepoImpl

/**
 * Today's takings of the selected customer for the homepage's location.
 */
class GetTotalTakingsInteractor(
    private val totalTakingsRepo: HomepageTotalTakingsRepoImpl,
    private val customersRepo: CustomersRepoImpl,
) {
    /**
     * "allLocations" (the homepage's choice of every location) filters by no location.
     */
    suspend fun getTotalTakings(locationId: String): ConstantsHolder<TotalTakingsEntity> =
        totalTakingsRepo.getTotalTakings(
            dorvoNexTerminalId = null,
            customerId = customersRepo.getSelectedCustomerId(),
            locationIds = listOf(locationId).filter { it != "allLocations" },
        )
}
