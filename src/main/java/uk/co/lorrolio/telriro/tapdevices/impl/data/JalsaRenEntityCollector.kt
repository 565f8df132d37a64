/*
 * Turns each Apollo response for one tap device into a Results for the downstream collector: the
 * details go through the repository's deviceStore, and one result is emitted per response.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.data

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import app.search.JalsaRenDetailsData
import app.constants.ErrorResult
import app.constants.Results
import app.constants.SuccessResult
import app.jalsaren.JalsaRenEntity

internal class JalsaRenEntityCollector(
    private val downstream: FlowCollector<Results<JalsaRenEntity>>,
    private val repo: JalsaRenRepoImpl
) : FlowCollector<ApolloResponse<JalsaRenDetailsData>> {
    override suspend fun emit(value: ApolloResponse<JalsaRenDetailsData>) {
        val jalsaRenEntity = repo.deviceStore.E(value.data?.jalsaRenDetails?.jalsaRenDetails)
        // No data, no details, or a null from E all end here as an error rather than being
        // skipped.
        val results = jalsaRenEntity?.let { SuccessResult(it) }
            ?: ErrorResult(IllegalStateException("Error Getting Latest Tap Device"), true)
        downstream.emit(results)
    }
}
