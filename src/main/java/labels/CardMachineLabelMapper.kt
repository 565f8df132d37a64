package labels

import filter.config.FilterSelection
import filter.config.selectedOptionIds
import searchparams.CardMachineSearchParams
import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus

/**
 * The card machine filter's applied selections as search parameters: "sort_by" gives the sort
 * option, "location" the location ids and "status" the statuses (its option ids are the
 * DorvoNexStatus names). A field with nothing selected does not filter (null); with no sort option
 * selected the sort falls back to [importanceDescending], the sort the filter preselects.
 */
class CardMachineLabelMapper(private val importanceDescending: String) {
    fun buildFilters(selections: Set<*>): CardMachineSearchParams {
        fun selected(fieldId: String) = selections.filterIsInstance<FilterSelection>().selectedOptionIds(fieldId)
        return CardMachineSearchParams(
            sortOptions = selected("sort_by") ?: setOf(importanceDescending),
            locationIds = selected("location"),
            statuses = selected("status")?.mapNotNull { id ->
                DorvoNexStatus.entries.firstOrNull { it.name == id }
            }?.toSet()
        )
    }
}
