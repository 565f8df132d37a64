/*
 * Composable list item whose only content is a HeightSpacer of 16 dp, so it acts as a fixed gap
 * between entries.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents.HeightSpacer

@Composable
internal fun LazyItemScope.PciHomeListItem() {
    HeightSpacer(height = 16.dp)
}
