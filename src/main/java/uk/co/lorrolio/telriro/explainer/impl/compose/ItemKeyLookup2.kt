/*
 * Maps a list index to the key the key function returns for the composable item at that index.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.runtime.Composable

internal class ItemKeyLookup2(
    private val key: (Any?) -> Any?,
    private val items: List<@Composable () -> Unit>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        // Non-Int numbers are truncated, so 2.7 selects index 2.
        return invoke((index as Number).toInt())
    }

    operator fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
