/*
 * A composable that takes a column scope and a QuickFilterHolder and draws nothing, so the column
 * stays empty.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter

import androidx.compose.foundation.layout.ColumnScope as v
import androidx.compose.runtime.Composable

object QuickFilterPlaceholderContent {
    @Composable
    operator fun invoke(
        scope: v,
        item: QuickFilterHolder,
    ) {
        // Renders no content.
    }
}
