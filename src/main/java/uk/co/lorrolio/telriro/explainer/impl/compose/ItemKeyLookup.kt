/*
 * Maps a list index to the key that the key function returns for the bullet point at that index.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import com.ui.dojo.components.InfoBulletPoint

internal class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<InfoBulletPoint>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        // Any Number is truncated to Int; null or a non-Number throws.
        return invoke((index as Number).toInt())
    }

    operator fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
