package searchparams

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CollectionStatus
import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus

/**
 * What a card machine search asks for: the selected sort option ids, and the location ids, statuses
 * and collection statuses to search. A null set leaves that criterion out of the query.
 */
data class CardMachineSearchParams(
    val sortOptions: Set<String> = emptySet(),
    val locationIds: Set<String>? = null,
    val statuses: Set<DorvoNexStatus>? = null,
    val collectionStatuses: Set<CollectionStatus>? = null
)
