/*
 * Renders one row of a lazy list. It casts the item at index i to UiReturnDetailConfirmItemEntity,
 * throwing ClassCastException for any other type, and hands it on.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ContentItemsDefault4(
    private val items: List<Any?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int
    ) {
        kotlinx.serialization.json.internal.a.a(items[i] as UiReturnDetailConfirmItemEntity)
    }
}
