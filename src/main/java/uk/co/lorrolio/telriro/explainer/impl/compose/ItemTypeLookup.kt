/*
 * Turns an index into the content type that contentType reports for the bullet point at that
 * index.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import com.ui.dojo.components.InfoBulletPoint

internal class ItemTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<InfoBulletPoint>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        return invoke((index as Number).toInt())
    }

    operator fun invoke(index: Int): Any? {
        // An out-of-range index throws IndexOutOfBoundsException.
        return contentType.invoke(items[index])
    }
}
