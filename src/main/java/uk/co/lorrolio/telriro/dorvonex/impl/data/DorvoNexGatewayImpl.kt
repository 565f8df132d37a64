/*
 * Fetches card machine data over Apollo GraphQL and keeps an in-memory list of card machines that
 * is emptied on account sync and on logout. getDorvoNexEntity watches a single-machine query, and
 * getLocationDorvoNexEntities queries all locations of the selected customer. Each wraps a Flow
 * whose collect feeds the Apollo responses through a matching collector class, then returns it
 * inside K_2. The cached list is written only through setPriveDex and resetPriveDex and is read
 * through getPriveDex.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data

import com.apollographql.apollo3.network.okHttpClient
import di.Dependencies
import app.dorvonex.data.DorvoNexEntity
import app.dorvonex.data.LocationDorvoNexEntity
import privedex.DorvoNexQuery
import privedex.LocationsPriveDexQuery
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.K_2
import logout.LogoutHandler
import operation.OperationResult
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.data.common.extensions.watchNetworkOnly
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepo
import uk.co.lorrolio.telriro.domain.interactor.account.AccountSyncInteractor

public class DorvoNexGatewayImpl(
    private val dorvoNexSource: h,
    private val dependencies: Dependencies,
    private val customersRepo: CustomersRepo,
) : LogoutHandler, AccountSyncInteractor {
    /**
     * Always replaced as a whole by setPriveDex or resetPriveDex; no code here changes the list in
     * place.
     */
    private var priveDex: List<DorvoNexEntity> = emptyList()

    /** The card machine queries' holder (Apollo client, location mapper, card machine mapper). */
    val apolloClientHolder: h
        get() = dorvoNexSource

    /** Keeps the card machines loaded for the filters (the transactions filter mapper looks the chosen ones up here). */
    fun setPriveDex(priveDex: List<DorvoNexEntity>) {
        this.priveDex = priveDex
    }



    /**
     * After an account sync the cached machines may belong to the previous account, so they are
     * dropped until setPriveDex is called again.
     */
    override suspend fun syncAccount() {
        resetPriveDex()
    }

    suspend fun resetPriveDex() {
        priveDex = emptyList()
    }

    /** Logging out drops the cached card machines too. */
    override suspend fun clear() = resetPriveDex()

     /**
      * Returns a fresh ArrayList of copy() results, so callers can add, remove or reorder entries
      * without touching the cached list. An empty cache gives an empty list.
      */
     fun getPriveDex(): ArrayList<DorvoNexEntity> {
        return ArrayList<DorvoNexEntity>().apply {
             addAll(priveDex.map { it.copy() })
         }
     }

    override fun getLogoutPriority(): LogoutPriority = LogoutPriority.Mid

    fun getDorvoNexEntity(
        locationId: String,
        dorvoNexId: String
    ): K_2<OperationResult<DorvoNexEntity>> {
        // Both permission flags are read from app config when this method is called, not when the
        // flow is collected.
        val dorvoNexFlow = dependencies.apolloClient.query(
            DorvoNexQuery(
                locationId,
                dorvoNexId,
                dependencies.appConfigRepository.canViewDorvoNexSupervisorCode(),
                dependencies.appConfigRepository.canViewLanbeNiaCode(),
            )
        ).watchNetworkOnly()
        // Each response is turned into a result by the collector
        return K_2(
            object : Flow<OperationResult<DorvoNexEntity>> {
                // Every collect wraps the caller's collector in a new DorvoNexEntityCollector,
                // which emits one result per response.
                override suspend fun collect(collector: FlowCollector<OperationResult<DorvoNexEntity>>) {
                    dorvoNexFlow.collect(DorvoNexEntityCollector(collector))
                }
            }
        ) {}
    }

    fun getLocationDorvoNexEntities(): K_2<OperationResult<List<LocationDorvoNexEntity>>> {
        // The selected customer id is read once here, so changing the selection later does not
        // change this flow.
        val customerId = customersRepo.getSelectedCustomerId()
        // The locations query runs on its own client built from the shared OkHttp builder
        val apolloClientBuilder = dependencies.apolloClient.newBuilder()
        val duration = Duration.ofSeconds(60L)
        val okHttpClientBuilder = dependencies.okHttpClientBuilder
        // 60 seconds gives 60000 ms. readTimeout changes the builder held by dependencies, so
        // clients built from it afterwards also get this timeout.
        okHttpClientBuilder.readTimeout(duration.toMillis(), TimeUnit.MILLISECONDS)
        val apolloClient = apolloClientBuilder
            .okHttpClient(okHttpClientBuilder.build())
            .build()
        val locationsFlow = apolloClient.query(
            LocationsPriveDexQuery(customerId)
        ).toFlow()
        return K_2(
            object : Flow<OperationResult<List<LocationDorvoNexEntity>>> {
                override suspend fun collect(collector: FlowCollector<OperationResult<List<LocationDorvoNexEntity>>>) {
                    locationsFlow.collect(LocationPriveDexCollector(collector))
                }
            }
        ) {}
    }
}
