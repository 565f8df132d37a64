package uk.co.lorrolio.telriro.remotepayment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ui.dojo.components.DojoComponents.ListItem
import app.ui.entity.UiEntity

internal class ItemContent(
    private val items: List<UiEntity>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Index must be within items. The name is the row's text; the value, possibly null, its
        // subtitle.
        val item = items[index]
        ListItem(
            text = item.name,
            subtitle = item.value,
        )
    }
}
