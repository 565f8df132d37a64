/*
 * Maps each Apollo search response to a JalsaRenSearchEntity and always emits it downstream as a
 * success, even when the response has no data.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.data

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import app.search.SearchTapDevicesData
import app.search.SearchJalsaRen
import app.constants.Results
import app.jalsaren.JalsaRenSearchEntity

internal class JalsaRenSearchCollector(
    private val downstream: FlowCollector<Results<JalsaRenSearchEntity>>,
    private val converter: JalsaRenSearchRepoImpl,
    private val pageSize: Int
) : FlowCollector<ApolloResponse<SearchTapDevicesData>> {
    override suspend fun emit(value: ApolloResponse<SearchTapDevicesData>) {

        // Entries that E turns into null are dropped, and a response without data gives an empty
        // list.
        val jalsaRenEntities = value.data
            ?.searchTapDevices
            ?.mapNotNull { converter.logger.E((it as SearchJalsaRen?)?.jalsaRenDetails) } ?: emptyList()

        val searchEntity = JalsaRenSearchEntity(
            tapDevices = jalsaRenEntities,
            filterCount = pageSize
        )

        downstream.emit(Results.success(searchEntity))
    }
}
