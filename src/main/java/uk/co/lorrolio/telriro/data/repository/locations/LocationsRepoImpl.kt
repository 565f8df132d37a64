package uk.co.lorrolio.telriro.data.repository.locations

import app.dorvonex.data.LocationEntity
import graphqlsupport.GraphqlDataSource as DependencyHolder
import locationsdb.LocationsDao as DispatcherProvider
import kotlinx.coroutines.flow.Flow as L0_2
import kotlinx.coroutines.flow.collect
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.account.AccountInteractor
import uk.co.lorrolio.telriro.domain.repository.DataStrategy
import uk.co.lorrolio.telriro.domain.repository.retrieveEntities

class LocationsRepoImpl(
    internal val selectAccountRepository: CustomersRepoImpl,
    internal val gateway: SelectableLocationsListGatewayImpl,
    private val dependencyHolder: DependencyHolder,
    internal val dispatcher: DispatcherProvider
) : AccountInteractor {

    // Runs the selected user's locations flow to completion, preferring the network.
    override suspend fun fetchAccount() {
        getLocationsForSelectedUserFlow(DataStrategy.NETWORK_FIRST).collect()
    }

    /**
     * The selected customer's locations: the cached ones first where the strategy reads the cache,
     * then the network's, which replace the cache.
     */
    fun getLocationsForSelectedUserFlow(
        dataStrategy: DataStrategy
    ): L0_2<List<LocationEntity>> {
        return dataStrategy.retrieveEntities(
            { cachedLocations() },
            { loadSelectedUserLocations() },
            { locations -> replaceSelectedUserLocations(locations) }
        )
    }

    /**
     * The locations that take remote payments, from the same cache; the network's are merged into
     * the cache by id.
     */
    fun getAllLocationsWithRemotePayments(
        dataStrategy: DataStrategy
    ): L0_2<List<LocationEntity>> {
        return dataStrategy.retrieveEntities(
            { remotePaymentLocations() },
            { loadRemotePaymentLocations() },
            { locations -> replaceCachedLocations(locations) }
        )
    }
}

/** The id of the customer selected now. */
internal fun CustomersRepoImpl.customerId(): String = getSelectedCustomerId()
