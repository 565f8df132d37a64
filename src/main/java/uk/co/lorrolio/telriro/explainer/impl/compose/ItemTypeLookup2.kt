/*
 * Turns an index into the content type that contentType reports for the composable lambda at that
 * index.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.runtime.Composable

internal class ItemTypeLookup2(
    private val contentType: (Any?) -> Any?,
    private val items: List<@Composable () -> Unit>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        return invoke((index as Number).toInt())
    }

    operator fun invoke(index: Int): Any? {
        // An out-of-range index throws IndexOutOfBoundsException.
        return contentType.invoke(items[index])
    }
}
