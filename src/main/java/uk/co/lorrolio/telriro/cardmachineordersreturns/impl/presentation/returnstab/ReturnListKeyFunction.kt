/*
 * Turns a per-item key lambda into an index-based key function by indexing the captured items; the
 * index must be in range.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returnstab

import cardreturn.UiDorvoNexReturnListItemEntity

internal class ReturnListKeyFunction(
    private val key: (UiDorvoNexReturnListItemEntity) -> Any,
    private val items: List<UiDorvoNexReturnListItemEntity>,
) : (Int) -> Any {
    override fun invoke(p0: Int): Any = key(items[p0])
}
