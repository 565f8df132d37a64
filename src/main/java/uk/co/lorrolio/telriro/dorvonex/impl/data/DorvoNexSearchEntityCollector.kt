package uk.co.lorrolio.telriro.dorvonex.impl.data

import com.apollographql.apollo3.api.ApolloResponse
import graphql.CardMachineSearchData
import kotlinx.coroutines.flow.FlowCollector
import operation.OperationResult
import search.CardMachineSearchParams

internal class DorvoNexSearchEntityCollector(
    private val upstream: FlowCollector<OperationResult<DorvoNexSearchEntity>>,
    private val searchRepo: DorvoNexSearchRepoImpl,
    private val searchFilter: CardMachineSearchParams,
) : FlowCollector<ApolloResponse<CardMachineSearchData>> {
    /**
     * The result is always a success. Missing data passes a null list on, and the sort options
     * go with it to build the entity.
     */
    override suspend fun emit(value: ApolloResponse<CardMachineSearchData>) {
        val result: OperationResult<DorvoNexSearchEntity> = OperationResult.success(
            searchRepo.toDorvoNexSearchEntity(
                priveDex = value.data?.searchPriveDex?.priveDex,
                selectedSortOptions = searchFilter.sortOptions
            )
        )
        upstream.emit(result)
    }
}
