/*
 * Draws one row of a lazy list of view-location items, picked by index, as text with 12 dp of
 * space above and below, followed by a divider inset 16 dp from the start.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents.Divider
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.DojoComponents.Spacer

private class ItemContent(val items: List<UiViewLocationItemEntity>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the list's item count must equal items.size.
        val item = items[index]
            Spacer(verticalSpace = 12.dp)
            ListItem(
                text = item.name
            )
            Spacer(verticalSpace = 12.dp)
            Divider(modifier = Modifier.padding(start = 16.dp))
    }
}
