/*
 * Draws a lazy-list item that is only empty vertical space of a given height.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents

internal class SpacerItem(private val height: Float) {

    @Composable
    fun LazyItemScope.Content() {
        // The Float is read as dp.
        DojoComponents.HeightSpacer(height.dp)
    }
}
