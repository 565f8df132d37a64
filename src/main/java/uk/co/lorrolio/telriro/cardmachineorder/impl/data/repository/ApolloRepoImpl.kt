/*
 * Exposes two location lookups, contacts and card machine products, as cold flows of Result
 * values. Each method builds an Apollo query flow, and a wrapping flow passes every response to a
 * matching collector, which converts it to domain entities and emits a success into the caller's
 * collector. Exceptions raised while querying or converting, such as a missing data field, are
 * caught and emitted as a single error result, after which the flow completes.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository

import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.z_2
import app.constants.ConstantsHolder as Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import telriro.locations.DorvoNexProductsQuery
import telriro.locations.ContactsQuery
import model.DorvoNexProductEntity
import model.ContactEntity

class ApolloRepoImpl {
    private val apolloClient: ApolloClient
    val service: Any

    constructor(apolloClient: ApolloClient, service: z_2) {
        this.apolloClient = apolloClient
        this.service = service
    }

    constructor(apolloClient: ApolloClient, service: A_2) {
        this.apolloClient = apolloClient
        this.service = service
    }

    fun getContacts(locationId: String): Flow<Result<List<ContactEntity>>> {
        // Nothing is sent until the returned flow is collected, and each collection runs the query
        // again.
        val responses = apolloClient
            .query(ContactsQuery(locationId))
            .toFlow()
        // Maps every response to a result; failures become an error result
        return object : Flow<Result<List<ContactEntity>>> {
            override suspend fun collect(collector: FlowCollector<Result<List<ContactEntity>>>) {
                responses.collect(ContactsCollector(upstream = collector, service = this@ApolloRepoImpl))
            }
        }
            .catch {
                emit(Result.error(it))
            }
    }

    fun getDorvoNexProducts(locationId: String, modelIds: String): Flow<Result<List<DorvoNexProductEntity>>> {
        val responses = apolloClient
            .query(DorvoNexProductsQuery(locationId, modelIds))
            .toFlow()
        // Same shape as getContacts, but responses are converted through
        // DorvoNexProductsCollector.
        return object : Flow<Result<List<DorvoNexProductEntity>>> {
            override suspend fun collect(collector: FlowCollector<Result<List<DorvoNexProductEntity>>>) {
                responses.collect(DorvoNexProductsCollector(upstream = collector, service = this@ApolloRepoImpl))
            }
        }
            .catch { emit(Result.error(it)) }
    }
}
