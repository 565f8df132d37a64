/*
 * Fetches the selected customer entity from the customers repository and turns its wrapped result
 * into a list of location entities by passing it through mapToTraderLocationsList with the
 * holder's map extension.
 */
package uk.co.lorrolio.telriro.domain.interactor.locations

import app.constants.ConstantsHolder
import app.dorvonex.data.LocationEntity as BusinessFundingLocationEntity
import kotlin.collections.List as EntityList
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

class GetRealLocationsInteractor(
    private val customersRepo: CustomersRepoImpl,
) {

    suspend fun getRealLocations(): ConstantsHolder<EntityList<BusinessFundingLocationEntity>> = customersRepo
        .getSelectedCustomerEntity()
        .map(::mapToTraderLocationsList)
}
