/*
 * Turns a per-item content-type lambda into the index-based form a lazy list expects, by looking
 * each index up in the captured items.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returnstab

import cardreturn.UiDorvoNexReturnListItemEntity

internal class ReturnListContentTypeFunction(
    private val contentType: (UiDorvoNexReturnListItemEntity) -> Any?,
    private val items: List<UiDorvoNexReturnListItemEntity>,
) : (Int) -> Any? {
    /**
     * An index outside items throws.
     */
    override fun invoke(p0: Int): Any? = contentType(items[p0])
}
