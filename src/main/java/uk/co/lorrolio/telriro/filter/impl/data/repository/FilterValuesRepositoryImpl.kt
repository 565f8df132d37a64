package uk.co.lorrolio.telriro.filter.impl.data.repository

import com.google.android.gms.measurement.internal.C_2
import filter.config.CustomFilter
import filter.config.SimpleFilter
import app.form.field.ChildOption
import app.form.field.CommonFieldValue
import app.form.field.CustomFieldValue
import app.form.field.FilterValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority

/**
 * Holds applied filter values per filter id. clearFilterValues also resets the matching draft.
 */
class FilterValuesRepositoryImpl(
    filterMapper: C_2,
    private val filterValuesDraftRepository: FilterValuesDraftRepositoryImpl,
) : LogoutHandler {

    private val flowsById = mutableMapOf<String, MutableStateFlow<Set<FilterValue>>>()

    override fun getLogoutPriority(): LogoutPriority = LogoutPriority.Mid

    fun getOrCreateFlow(filterId: String): MutableStateFlow<Set<FilterValue>> {
        return flowsById.getOrPut(filterId) { MutableStateFlow(emptySet()) }
    }

    /**
     * For custom fields, only ChildOption selections are kept; any other selection kind is dropped
     * before mapping.
     */
    fun observeValues(filterId: String) = getOrCreateFlow(filterId).map { values ->
        values.map {
            when (it) {
                is CommonFieldValue -> SimpleFilter(
                    fieldId = it.fieldId,
                    optionsIds = it.selectedOptions.mapTo(mutableSetOf()) { id -> id.toString() }
                )
                is CustomFieldValue -> CustomFilter(
                    fieldId = it.fieldId,
                    options = it.selectedOptions.filterIsInstance<ChildOption>()
                        .map { childOption -> C_2.h(childOption) }
                        .toMutableSet()
                )
            }
        }.toSet()
    }

    fun clearFilterValues(filterId: String) {
        // Only resets flows that already exist and creates none. tryEmit on a MutableStateFlow
        // always succeeds.
        flowsById[filterId]?.tryEmit(emptySet())
        filterValuesDraftRepository.drafts[filterId]?.tryEmit(emptySet())
    }

    override suspend fun clear() {
        // Unlike the draft repository, the flows are kept and reset to empty, so existing
        // collectors observe the clear.
        flowsById.keys.forEach { filterId ->
            flowsById[filterId]?.tryEmit(emptySet())
        }
    }
}
