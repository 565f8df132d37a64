package uk.co.lorrolio.telriro.dorvonex.impl.data

import android.content.res.Resources
import privedex.DorvoNexSearchQuery
import privedex.DorvoNexWrapper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import app.dorvonex.data.DorvoNexSearchEntity
import app.device.FlagProvider
import app.graphql.input.DorvoNexSearchInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.card2.DorvoNexMapper
import results.ApiResult
import filter.config.FilterSelection
import labels.CardMachineLabelMapper
import app.constants.ErrorResult
import app.constants.SuccessResult
import searchparams.CardMachineSearchParams
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.data.common.extensions.watchNetworkOnly
import uk.co.lorrolio.telriro.data.type.DorvoNexCollectionStatus
import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CollectionStatus
import uk.co.lorrolio.telriro.filter.impl.domain.interactor.FilterCountInteractor

/**
 * Builds the card machine search query, runs it network-only and turns each response into a sorted
 * DorvoNexSearchEntity.
 */
class DorvoNexSearchRepoImpl(
    private val apolloClient: ApolloClient,
    private val filterInteractor: FilterCountInteractor,
    private val dorvoNexMapper: DorvoNexMapper,
    private val flagProvider: FlagProvider,
    private val resources: Resources
) {
    /**
     * Suspends because filterInteractor.count is called after the list is built. A null or empty
     * priveDex gives an empty machine list. Otherwise each wrapper is handed to dorvoNexMapper
     * with its dorvoNexDetails (null for a null wrapper), so there is one machine per wrapper.
     */
    internal suspend fun toDorvoNexSearchEntity(
        priveDex: List<DorvoNexWrapper?>?,
        selectedSortOptions: Set<String>
    ): DorvoNexSearchEntity {
        return DorvoNexSearchEntity(
            priveDex = priveDex
                ?.map { dorvoNexWrapper ->
                    dorvoNexMapper.toDorvoNex(dorvoNexWrapper?.dorvoNexDetails)
                }
                ?.takeIf { it.isNotEmpty() }
                ?.let { machines ->
                    val option_id = resources.getString(R.string.card_machines_overview_filters_sort_importance_descending)
                    // The selected sort option decides between the two orderings
                    when {
                        // The option id comes from the same string resource that
                        // DorvoNexFilterFactory uses as the sort option id, so both must keep
                        // using it. Any other set, including an empty one, takes the second
                        // ordering.
                        selectedSortOptions.contains(option_id) ->
                            machines.sortedWith { item1, item2 ->
                                if (item1.isBlocked && item2.isBlocked) {
                                    // Two blocked machines are ordered by collection status, and a
                                    // missing status counts as NONE; only when both statuses match
                                    // does the name decide.
                                    val item1CollectionStatus =
                                        item1.collectionStatus ?: CollectionStatus.NONE
                                    val item2CollectionStatus =
                                        item2.collectionStatus ?: CollectionStatus.NONE
                                    when {
                                        item1CollectionStatus == item2CollectionStatus -> {
                                            val item1Name = item1.shortName ?: item1.serialNumber
                                            val item2Name = item2.shortName ?: item2.serialNumber
                                            // Names are shortName, or serialNumber when it is
                                            // null, compared case-insensitively in ascending
                                            // order, so "abc" sorts before "ABD".
                                            item1Name.compareTo(item2Name, ignoreCase = true)
                                        }
                                        // For different statuses, the one for which isLowerThan
                                        // holds sorts first; any other pair puts item1 after
                                        // item2.
                                        item1CollectionStatus.isLowerThan(item2CollectionStatus) -> -1
                                        else -> 1
                                    }
                                } else {
                                    // Reached whenever at most one of the two is blocked, so a
                                    // blocked machine and an unblocked one are compared only by
                                    // offline state and name, never by collection status.
                                    val item1Name = item1.shortName ?: item1.serialNumber
                                    val item2Name = item2.shortName ?: item2.serialNumber
                                    when {
                                        // Offline machines sort after online ones; two online or
                                        // two offline machines fall through to the ascending name
                                        // comparison.
                                        item1.isOffline && !item2.isOffline -> 1
                                        !item1.isOffline && item2.isOffline -> -1
                                        else -> item1Name.compareTo(item2Name, ignoreCase = true)
                                    }
                                }
                            }
                        else -> {
                            // Same rules as the first ordering except that names run descending at
                            // both tie-breaks; the collection status order and offline-last are
                            // unchanged.
                            machines.sortedWith { item1, item2 ->
                                if (item1.isBlocked && item2.isBlocked) {
                                    val item1CollectionStatus =
                                        item1.collectionStatus ?: CollectionStatus.NONE
                                    val item2CollectionStatus =
                                        item2.collectionStatus ?: CollectionStatus.NONE
                                    when {
                                        item1CollectionStatus == item2CollectionStatus -> {
                                            val item1Name = item1.shortName ?: item1.serialNumber
                                            val item2Name = item2.shortName ?: item2.serialNumber
                                            // Arguments are swapped against the first ordering, so
                                            // "ABD" now sorts before "abc".
                                            item2Name.compareTo(item1Name, ignoreCase = true)
                                        }
                                        item1CollectionStatus.isLowerThan(item2CollectionStatus) -> -1
                                        else -> 1
                                    }
                                } else {
                                    val item1Name = item1.shortName ?: item1.serialNumber
                                    val item2Name = item2.shortName ?: item2.serialNumber
                                    when {
                                        item1.isOffline && !item2.isOffline -> 1
                                        !item1.isOffline && item2.isOffline -> -1
                                        else -> item2Name.compareTo(item1Name, ignoreCase = true)
                                    }
                                }
                            }
                        }
                    }
                } ?: listOf(),
            totalFilters = filterInteractor.count("card_machine")
        )
    }
    /**
     * Cold flow: the query runs each time the flow is collected. A null locationIds sends an empty
     * list, while null statuses or collectionStatuses leave the field absent through
     * Optional.presentIfNotNull; an empty set is sent as a present empty list.
     */
    fun getDorvoNexSearchEntity(search: CardMachineSearchParams): Flow<ApiResult<DorvoNexSearchEntity>> {
        val dorvoNexSearchQuery = DorvoNexSearchQuery(
            filters = DorvoNexSearchInput(
                locationIds = search.locationIds?.toList() ?: emptyList<String>(),
                statuses = Optional.presentIfNotNull(
                    search.statuses
                        ?.map {
                            // Exhaustive when over the domain enum, so a new domain constant stops
                            // compilation until it is mapped here.
                            when (it) {
                                DorvoNexStatus.BLOCKED -> uk.co.lorrolio.telriro.data.type.DorvoNexStatus.Blocked
                                DorvoNexStatus.BLOCKREQUESTED -> uk.co.lorrolio.telriro.data.type.DorvoNexStatus.BlockRequested
                                DorvoNexStatus.UNBLOCKREQUESTED -> uk.co.lorrolio.telriro.data.type.DorvoNexStatus.UnblockRequested
                                DorvoNexStatus.PENDINGACTIVATION -> uk.co.lorrolio.telriro.data.type.DorvoNexStatus.PendingActivation
                                DorvoNexStatus.ACTIVE -> uk.co.lorrolio.telriro.data.type.DorvoNexStatus.Active
                                DorvoNexStatus.CLOSED -> uk.co.lorrolio.telriro.data.type.DorvoNexStatus.Closed
                            }
                        }
                ),
                collectionStatuses = Optional.presentIfNotNull(
                    search.collectionStatuses
                        ?.map {
                            when (it) {
                                CollectionStatus.NONE -> DorvoNexCollectionStatus.None
                                CollectionStatus.COLLECTIONREQUESTED -> DorvoNexCollectionStatus.CollectionRequested
                                CollectionStatus.COLLECTIONSTARTED -> DorvoNexCollectionStatus.CollectionStarted
                                CollectionStatus.COLLECTED -> DorvoNexCollectionStatus.Collected
                                // UNKNOWN maps to the generated UNKNOWN__ constant.
                                CollectionStatus.UNKNOWN -> DorvoNexCollectionStatus.UNKNOWN__
                            }
                        }
                )
            )
        )
        // Each response the watcher delivers is turned into a SuccessResult or an ErrorResult by
        // toSearchResult.
        val safeExecute = apolloClient
            .query(dorvoNexSearchQuery)
            .watchNetworkOnly().map { response -> response.toSearchResult() }
        return safeExecute
            .map { result ->
                when (result) {
                    is SuccessResult -> ApiResult.success(
                        toDorvoNexSearchEntity(result.data?.priveDex, search.sortOptions)
                    )
                    is ErrorResult -> result
                }
            }
            .catch { throwable -> emit(ApiResult.error(throwable)) }
    }

    /**
     * The card machines of [locationIds] under the applied card machine filter
     * ([CardMachineLabelMapper], which falls back to importance descending when no sort is selected); a
     * selected "location" narrows the locations.
     */
    fun observeAllPriveDex(
        locationIds: Set<String>,
        filters: Set<FilterSelection> = emptySet()
    ): Flow<ApiResult<DorvoNexSearchEntity>> {
        val importanceDescending = resources.getString(R.string.card_machines_overview_filters_sort_importance_descending)
        val params = CardMachineLabelMapper(importanceDescending).buildFilters(filters)
        // Locations from the filters win whenever they are non-null, even as an empty set; only
        // null falls back to the argument. For example, filters naming {"A"} with locationIds
        // {"B","C"} query only "A".
        return getDorvoNexSearchEntity(params.copy(locationIds = params.locationIds ?: locationIds))
    }
}
