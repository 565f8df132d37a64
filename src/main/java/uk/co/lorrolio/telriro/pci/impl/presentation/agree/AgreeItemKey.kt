/*
 * Turns a per-item key function into an index-based key lookup over the same list, so the index
 * must be in range.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import uk.co.lorrolio.telriro.domain.entity.pci.AgreeItemEntity

@Suppress("ClassNaming")
private class AgreeItemKey(
    private val key: (AgreeItemEntity) -> Any,
    private val items: List<AgreeItemEntity>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
