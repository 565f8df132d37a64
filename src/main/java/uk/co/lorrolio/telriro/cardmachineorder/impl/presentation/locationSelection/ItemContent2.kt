/*
 * Renders one location row of a lazy list by index, with no selection callback, inside a scope
 * where ComponentLocals.defaultLocal is set to 0.2f.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.location.LocationItemEntity
import uk.co.lorrolio.telriro.presentation.showLocationItem

class ItemContent2(private val items: List<Any?>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p0: LazyItemScope, p1: Int) {
        // Throws if the index is out of range or the entry is not a LocationItemEntity.
        val item = items[p1] as LocationItemEntity
        CompositionLocalProvider(
            com.ui.dojo.components.ComponentLocals.defaultLocal.provides(
                0.2f
            )
        ) {
            // The provided value applies only to this call and what it composes.
            showLocationItem(location = item)
        }
    }
}
