/*
 * Draws the row at a given index of a lazy list as a DamageItem wired to onItemClicked.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.entity.DamageTypeItemEntity

internal class ItemsContentLambda(
    private val items: List<Any?>,
    private val onItemClicked: (DamageTypeItemEntity) -> Unit
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
        index: Int
    ) {
        // This throws if index is out of range or if the item is not a DamageTypeItemEntity, and
        // null counts as not one.
        DamageItem((items[index] as DamageTypeItemEntity), onItemClicked)
    }
}
