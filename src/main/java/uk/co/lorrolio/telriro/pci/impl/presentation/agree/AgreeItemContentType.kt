/*
 * Turns a per-item content-type function into an index-based one for lazy lists by looking up
 * items[index].
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import uk.co.lorrolio.telriro.domain.entity.pci.AgreeItemEntity

@Suppress("ClassNaming")
private class AgreeItemContentType(
    private val contentType: (AgreeItemEntity) -> Any?,
    private val items: List<AgreeItemEntity>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = contentType(items[index])
}
