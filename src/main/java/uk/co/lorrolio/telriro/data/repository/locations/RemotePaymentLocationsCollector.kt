/*
 * Turns each GraphQL remote-payment response into a successful Results of RemotePaymentsEntity and
 * passes it to the wrapped collector. As a FlowCollector, it receives a flow of Apollo responses
 * one at a time through emit, and each response yields exactly one downstream emission.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import graphqlsupport.GraphqlDataSource as DependencyHolder
import com.apollographql.apollo3.api.ApolloResponse
import app.dorvonex.data.RemotePaymentSettingsEntity
import app.dorvonex.data.RemotePaymentsEntity
import app.graphql.RemotePaymentData
import kotlinx.coroutines.flow.FlowCollector
import app.constants.Results

class RemotePaymentLocationsCollector(
    private val upstream: FlowCollector<Results<RemotePaymentsEntity>>,
    dependencyHolder: DependencyHolder,
    private val remoteId: String,
) : FlowCollector<ApolloResponse<RemotePaymentData>> {

    override suspend fun emit(value: ApolloResponse<RemotePaymentData>) {
        // requireNotNull throws IllegalArgumentException when data or remotePayment is null, so
        // such a response fails the collecting flow instead of emitting. A null settings entry, or
        // a null header or value, becomes an empty string.
        requireNotNull(value.data?.remotePayment).let { remotePayment ->
            remotePayment.remotePaymentSettings.map { setting ->
                RemotePaymentSettingsEntity(
                    header = setting?.header.orEmpty(),
                    value = setting?.value.orEmpty()
                )
            }.let { settings ->
                RemotePaymentsEntity(
                    remoteId = remotePayment.remoteId,
                    remotePaymentSettingEntities = settings,
                    remotePaymentLocationType = remotePayment.remotePaymentLocationType,
                    url = remotePayment.url
                )
            }.let { entity ->
                Results.success(entity)
            }.let { results ->
                upstream.emit(results)
            }
        }
    }
}
