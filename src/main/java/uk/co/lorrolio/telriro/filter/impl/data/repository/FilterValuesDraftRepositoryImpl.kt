package uk.co.lorrolio.telriro.filter.impl.data.repository

import app.form.field.CommonFieldValue
import app.form.field.CustomFieldValue
import app.form.field.FilterValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger
import logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority

/**
 * Holds unsaved selections per filter id as state flows; logout drops them all.
 */
class FilterValuesDraftRepositoryImpl : LogoutHandler {
    val drafts = mutableMapOf<String, MutableStateFlow<Set<FilterValue>>>()

    /** The drafts under the name the filter screen's actions use. */
    val selections: MutableMap<String, MutableStateFlow<Set<FilterValue>>>
        get() = drafts

    override fun getLogoutPriority(): LogoutPriority = LogoutPriority.Mid

    fun getValuesFlow(filterId: String): Flow<Set<FilterValue>> {
        // A filter that was never opened is only logged, not thrown. An empty flow is then created
        // so callers still receive one.
        if (drafts[filterId] == null) {
            Logger.d(
                IllegalStateException("Filter with id = $filterId is not initialized")
            )
        }

        val flow = drafts.getOrPut(filterId) { MutableStateFlow(emptySet()) }

        return flow
    }

    fun updateValue(filterId: String, value: FilterValue) {
        // Updates for a filter with no flow yet are dropped, so getValuesFlow must run first.
        val flow = drafts[filterId] ?: return
        val updated = flow.value.toMutableSet().apply {
            // Replaces any value for the same field. A value with no selected options removes that
            // field entirely.
            removeIf { it.fieldId == value.fieldId }
            when (value) {
                is CommonFieldValue -> if (value.selectedOptions.isNotEmpty()) add(value)
                is CustomFieldValue -> if (value.selectedOptions.isNotEmpty()) add(value)
            }
        }
        flow.value = updated
    }

    /** Whether a draft was started for [filterId] (and not dropped since). */
    fun hasDraft(filterId: String): Boolean = drafts.containsKey(filterId)

    /** Starts (or replaces) the draft of [filterId] with [values]. */
    fun setDraft(filterId: String, values: Set<FilterValue>) {
        drafts.getOrPut(filterId) { MutableStateFlow(emptySet()) }.value = values
    }

    /** The draft of [filterId] as it changes; an empty draft is started when there is none. */
    fun observeDraft(filterId: String): Flow<Set<FilterValue>> =
        drafts.getOrPut(filterId) { MutableStateFlow(emptySet()) }

    override suspend fun clear() {
        // This removes the flows themselves; collectors of an old flow keep its last value.
        drafts.clear()
    }
}
