package uk.co.lorrolio.telriro.data.repository.locations

import app.bridge2.DependencyHolder
import dispatcher.DispatcherProvider
import kotlinx.coroutines.flow.L0_2
import kotlinx.coroutines.flow.collect
import app.constants.Results
import results.error
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.account.AccountInteractor
import uk.co.lorrolio.telriro.domain.repository.DataStrategy
import uk.co.lorrolio.telriro.domain.repository.retrieveEntities

class LocationsRepoImpl(
    private val selectAccountRepository: CustomersRepoImpl,
    private val gateway: SelectableLocationsListGatewayImpl,
    private val dependencyHolder: DependencyHolder,
    private val dispatcher: DispatcherProvider
) : AccountInteractor {

    // Runs the selected user's locations flow to completion, preferring the network.
    override suspend fun fetchAccount() {
        getLocationsForSelectedUserFlow(DataStrategy.NETWORK_FIRST).collect()
    }

    /**
     * Passes on the isInternetAvailable flag so that the selected account's own fetch can pick its
     * source. Each account id is then resolved through the gateway's remote-payment locations
     * query. Failures come back as Results.error values.
     */
    fun getLocationsForSelectedUserFlow(
        dataStrategy: DataStrategy
    ): L0_2 {
        return retrieveEntities(
            dataStrategy,
            { isInternetAvailable: Boolean ->
                selectAccountRepository.fetchSelectedAccountFlow(isInternetAvailable)
            },
            { accountId: String ->
                gateway.fetchRemotePaymentLocations(accountId)
            },
            { exception: Throwable ->
                Results.error(exception)
            }
        )
    }

    /**
     * Unlike the selected-user flow, this one ignores the connectivity flag and always starts from
     * every user and account. It uses the same per-account locations query and the same error
     * mapping.
     */
    fun getAllLocationsWithRemotePayments(
        dataStrategy: DataStrategy
    ): L0_2 {
        return retrieveEntities(
            dataStrategy,
            { _: Boolean ->
                selectAccountRepository.getAllUsersAndAccounts()
            },
            { accountId: String ->
                gateway.fetchRemotePaymentLocations(accountId)
            },
            { exception: Throwable ->
                Results.error(exception)
            }
        )
    }
}
