package privedex

import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus

/**
 * The card machine list's search built from the filter screen: sort option ids, location ids,
 * status option ids and card types. A null set means the filter was not used.
 */
data class DorvoNexSearchParams(
    val sortBy: Set<String>,
    val location: Set<String>?,
    val status: Set<String>?,
    val cardTypes: Set<String>
) {
    /** The location ids, under the name the filter tracking reads them by. */
    val locations: Set<String>? get() = location

    /** The chosen statuses whose option id names a [DorvoNexStatus]; other ids are dropped. */
    val statuses: List<DorvoNexStatus>?
        get() = status?.mapNotNull { id -> DorvoNexStatus.entries.firstOrNull { it.name == id } }
}
