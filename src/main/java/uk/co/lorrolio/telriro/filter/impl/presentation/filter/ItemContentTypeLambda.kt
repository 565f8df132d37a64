/*
 * Turns a per-field content-type function into an index-based one by first looking up the field in
 * items.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import uk.co.lorrolio.telriro.filter.impl.domain.entity.Field

internal class ItemContentTypeLambda(
    private val contentType: (Field) -> Any?,
    private val items: List<Field>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
