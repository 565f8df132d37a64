/*
 * Produces a flow of quick-filter results for one filter id. It picks a strainer, then calls
 * quickFilterTransform on every new pair of applied values and fields. The fields come from
 * ObserveFilterInteractor, so they carry draft values while the values list carries applied ones.
 */
package uk.co.lorrolio.telriro.filter.impl.domain.interactor

import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.E_2
import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.flow.combine
import app.auth.TokenSource
import transactions.filter.TransactionsFilterRule
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl

/**
 * find returns the first strainer in the set's order whose token equals filterId, so a later
 * strainer with the same token is never used.
 */
class QuickFilterInteractor(
    private val filterStrainers: ImmutableSet<TokenSource>,
    private val observeFilterInteractor: ObserveFilterInteractor,
    private val valueMapper: E_2,
    private val defaultStrainer: TransactionsFilterRule,
    private val filterRepository: FilterValuesRepositoryImpl,
    private val filterMapper: E_2,
    private val contextProvider: D_2
) {
    // Falls back to the default strainer when none matches the filter id.
    fun getQuickFilter(filterId: String, selectedFilterName: String?) =
        (filterStrainers.find { it.getToken() == filterId } ?: defaultStrainer).let { strainer ->
            combine(
                filterRepository.observeValues(filterId),
                observeFilterInteractor.observeFilter(filterId)
            ) { values, fields ->
                strainer.quickFilterTransform(
                    valueMapper,
                    filterMapper,
                    contextProvider,
                    selectedFilterName,
                    values,
                    fields
                )
            }
        }
}
