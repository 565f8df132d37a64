/*
 * Runs the tap device search through Apollo. search builds a JalsaRenSearchInput from the customer
 * id and the filter, watches the query with watchNetworkOnly, and wraps that flow in
 * JalsaRenIndexedFlow together with this repository and the filter count. An exception thrown
 * upstream is emitted as a Results.error item instead of reaching the collector, and the flow then
 * completes.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.data

import app.graphql.input.JalsaRenSearchInput
import app.search.JalsaRenSearchQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.firebase.crashlytics.internal.common.i_2
import kotlinx.coroutines.flow.catch
import uk.co.lorrolio.telriro.data.common.extensions.watchNetworkOnly
import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus
import uk.co.lorrolio.telriro.data.type.JalsaRenStatus as SSOTJalsaRenStatus
import app.jalsaren.JalsaRenFilter
import app.constants.Results

class JalsaRenSearchRepoImpl(
    private val apolloClient: ApolloClient,
    val logger: i_2,
) {

    /**
     * Unlike statuses, a null locationIds is sent as an empty list. totalFilters is not part of
     * the query and only goes to JalsaRenIndexedFlow.
     */
    fun search(customerId: String, search: JalsaRenFilter, totalFilters: Int) = JalsaRenIndexedFlow(
        apolloClient.query(
            JalsaRenSearchQuery(
                JalsaRenSearchInput(
                    customerId,
                    search.locationIds.orEmpty().toList(),
                    search.statuses?.map {
                        // This when must list every JalsaRenStatus; a new status won't compile
                        // until it is mapped here.
                        when (it) {
                            // Each domain status maps to the schema status of the same name.
                            JalsaRenStatus.ACTIVE -> SSOTJalsaRenStatus.Active
                            JalsaRenStatus.CLOSED -> SSOTJalsaRenStatus.Closed
                        }
                    }.let { statuses ->
                        // No status filter means the field is left out of the query
                        if (statuses == null) Optional.Absent else Optional.Present(statuses)
                    },
                ),
            ),
        ).watchNetworkOnly(),
        this,
        totalFilters,
    ).catch { emit(Results.error(it)) }
}
