/*
 * Draws the lazy-list item at an index by invoking the stored composable lambda at that position.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class PlainItemContent(
    private val items: List<@Composable () -> Unit>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An out-of-range index throws IndexOutOfBoundsException.
        val content = items[index]
        content.invoke()
    }
}
