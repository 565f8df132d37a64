package compliance

import uk.co.lorrolio.telriro.domain.entity.pci.AgreeItemEntity

/**
 * The PCI agreement screen's state: the agreement items with their ticks, whether the status is
 * being sent, and whether more than one item is ticked.
 */
data class AgreeUiState(
    val items: List<AgreeItemEntity>,
    val isLoading: Boolean,
    val multipleSelected: Boolean,
) {
    /** The agreement items, under the name the agree screen reads. */
    val agreeItems: List<AgreeItemEntity> get() = items

    /** Agreeing is possible once every statement is ticked. */
    val isButtonEnabled: Boolean get() = items.isNotEmpty() && items.all { it.selected }
}
