/*
 * Fetches a customer's locations over GraphQL, asking for their addresses, and turns each one into
 * a model with the injected mapper. The outcome comes back as a Results, and any throwable is
 * caught and returned as an error instead of being thrown.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.android.gms.measurement.internal.C_2
import app.graphql.CustomerLocation
import app.graphql.RemoteCustomerLocationsQuery
import app.graphql.input.CustomerLocationsQueryOptions
import app.constants.Results
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute

class SelectableLocationsListGatewayImpl(
    val apolloClient: ApolloClient,
    val locationMapper: C_2
) {

    suspend fun fetchRemotePaymentLocations(
        accountId: String
    ) = try {
        // The options always send includeLocationAddress as a present true, since presentIfNotNull
        // is given a non-null value.
        RemoteCustomerLocationsQuery(
            customerId = accountId,
            options = Optional.present(
                CustomerLocationsQueryOptions(
                    includeLocationAddress = Optional.presentIfNotNull(
                        true
                    )
                )
            )
        ).let { query ->
            apolloClient.query(query)
                .safeExecute()
        }.map { data ->
            requireNotNull(data?.customerLocations).map { location ->
                locationMapper.n((location as CustomerLocation).locationDetails, null, null)
            }
        }
    } catch (exception: Throwable) {
        // Because this catches Throwable, a failed query, a null customerLocations rejected by
        // requireNotNull, or a failed cast to CustomerLocation all return Results.error rather
        // than throwing.
        Results.error(exception)
    }

    /** The locations of [customerId], the selected customer, as [fetchRemotePaymentLocations] gives them. */
    suspend fun getAllRemotePaymentLocationsForSelectedUser(customerId: String) =
        fetchRemotePaymentLocations(customerId)
}
