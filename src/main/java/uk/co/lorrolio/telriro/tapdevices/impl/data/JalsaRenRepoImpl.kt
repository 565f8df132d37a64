/*
 * Runs tap device GraphQL calls for the selected customer: it closes a device by location and
 * terminal, and watches one device's details from the network as a flow of Results that
 * JalsaRenEntityCollector maps.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.data

import com.apollographql.apollo3.ApolloClient
import com.google.firebase.crashlytics.internal.common.i_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import mutations.CloseDeviceMutation
import app.search.JalsaRenDetailsQuery
import app.constants.ErrorResult
import app.constants.Results
import app.jalsaren.JalsaRenEntity
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.data.common.extensions.watchNetworkOnly
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

class JalsaRenRepoImpl(
    val apolloClient: ApolloClient,
    val deviceStore: i_2,
    private val customersRepo: CustomersRepoImpl
) {
    suspend fun closeDevice(locationId: String, terminalId: String): Results<Any> {
        val customerId = customersRepo.getSelectedCustomerId()
        val mutation = CloseDeviceMutation(customerId, locationId, terminalId)
        // On success the result carries the terminalId that was passed in, not the mutation's own
        // data.
        return apolloClient.mutation(mutation).safeExecuteMutation().map { terminalId }
    }

    fun getJalsaRenEntity(locationId: String, terminalId: String): Flow<Results<JalsaRenEntity>> {
        val responses = apolloClient.query(JalsaRenDetailsQuery(locationId, terminalId)).watchNetworkOnly()
        return flow {
                // The collector emits into this flow's collector, so each network response reaches
                // downstream as one Results.
                responses.collect(JalsaRenEntityCollector(this, this@JalsaRenRepoImpl))
            }
            .catch {
                // An exception from the query or the mapping ends the flow with a single
                // ErrorResult instead of being thrown to the collector.
                emit(ErrorResult(it, true))
            }
    }
}
