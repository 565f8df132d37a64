/*
 * Builds the filter configuration list for the card machine overview: a single-choice sort filter,
 * a multi-select location field and a multi-choice status filter. Labels are read from Resources
 * on every call. The sort option ids must match what the search repository checks, and the status
 * ids must match the names it maps from the status enum, so changing either side means changing
 * the other.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data.factory

import android.content.res.Resources
import filter.config.FilterConfig
import filter.config.PropertiesOption
import filter.config.SimpleFilterConfig
import filter.config.SuspendAction
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode

/**
 * Implements SuspendAction, so each createFilterFields call builds new configs whose labels are
 * read from Resources at that moment.
 */
class DorvoNexFilterFactory(
    private val resources: Resources,
    private val filterFieldRepository: LocationFilterFieldFactory
) : SuspendAction<List<FilterConfig>> {
    override suspend fun createFilterFields(): List<FilterConfig> {
        // The heading string is only the sort filter's display name; its id is the fixed
        // "sort_by".
        val sortFilterTag = resources.getString(R.string.card_machines_overview_filters_sort_heading)
        // Each sort option's id is its localized label. DorvoNexSearchRepoImpl compares against
        // the same resource, so both sides must change together. Descending is preselected, and
        // SINGLE mode allows only one sort.
        val sortFilterOptions = listOf(
            PropertiesOption(
                id = resources.getString(R.string.card_machines_overview_filters_sort_importance_descending),
                name = resources.getString(R.string.card_machines_overview_filters_sort_importance_descending),
                selected = true,
            ),
            PropertiesOption(
                id = resources.getString(R.string.card_machines_overview_filters_sort_importance_ascending),
                name = resources.getString(R.string.card_machines_overview_filters_sort_importance_ascending),
            ),
        )
        val sortFilter = SimpleFilterConfig(
            filterId = "sort_by",
            displayName = sortFilterTag,
            options = sortFilterOptions,
            choiceMode = ChoiceMode.SINGLE,
        )
        // Location options come from LocationFilterFieldFactory under the id "location", the
        // selection observeAllPriveDex uses to narrow its locations.
        val locationFilterField = filterFieldRepository.createMultiSelectField(
            "location"
        )
        val statusFilterTag = resources.getString(R.string.card_machines_overview_filters_status_heading)
        // These ids are spelled as the DorvoNexStatus constant names mapped in
        // DorvoNexSearchRepoImpl, while the display names are localized labels.
        val statusFilterOptions = listOf(
            PropertiesOption(
                id = "BLOCKED",
                name = resources.getString(R.string.global_card_machine_status_blocked),
            ),
            PropertiesOption(
                id = "BLOCKREQUESTED",
                name = resources.getString(R.string.global_card_machine_status_block_requested),
            ),
            PropertiesOption(
                id = "UNBLOCKREQUESTED",
                name = resources.getString(R.string.global_card_machine_status_unblock_requested),
            ),
            PropertiesOption(
                id = "PENDINGACTIVATION",
                name = resources.getString(R.string.global_card_machine_status_pending_activation),
            ),
            PropertiesOption(
                id = "ACTIVE",
                name = resources.getString(R.string.global_card_machine_status_active),
            ),
            PropertiesOption(
                id = "CLOSED",
                name = resources.getString(R.string.global_card_machine_status_closed),
            )
        )
        // MULTI lets several statuses be chosen together, unlike the single sort choice, and no
        // status is preselected.
        val statusFilter = SimpleFilterConfig(
            filterId = "status",
            displayName = statusFilterTag,
            options = statusFilterOptions,
            choiceMode = ChoiceMode.MULTI,
        )
        // The filters are returned in the order sort, location, status, and listOfNotNull drops
        // any null entry.
        return listOfNotNull(sortFilter, locationFilterField, statusFilter)
    }

    companion object
}
