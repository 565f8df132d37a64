/*
 * Draws the row at an index as a FilterSection for that field.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import uk.co.lorrolio.telriro.filter.impl.domain.entity.Field

internal class ItemContent(
    private val items: List<Field>,
    private val viewModel: FilterViewModel
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // Kept across recompositions while viewModel stays the same, so FilterSection receives the
        // same onClick instance each time.
        val onClick = remember(viewModel) { ItemClickAction(viewModel) }
        FilterSection(
            field = item,
            onClick = onClick
        )
    }
}
