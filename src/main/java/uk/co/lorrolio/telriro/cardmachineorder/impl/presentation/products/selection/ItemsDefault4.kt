/*
 * Draws one product row of a lazy list. It works out change flags for the scope and the index, and
 * may skip the row. Otherwise it reads the product at that index and passes it to U0_2.a, along
 * with the details callback and a ProductCardContent built from the count and add-to-order
 * callbacks. It then adds a spacer.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.b_2
import com.google.android.gms.internal.mlkit_vision_barcode.U0_2
import com.ui.dojo.components.DojoComponents
import composables.ProductCardContent
import entity.UiCardMachineProductItem
import kotlin.jvm.internal.Lambda

class ItemsDefault4(
    private val items: List<UiCardMachineProductItem>,
    private val onViewMoreDetailsClicked: (UiCardMachineProductItem) -> Unit,
    private val onCount: (UiCardMachineProductItem, Boolean) -> Unit,
    private val onAddToOrderClicked: (UiCardMachineProductItem) -> Unit,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Skip the row when neither the scope nor the index changed
        val dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // The index bits use 32 for changed and 16 for unchanged, next to the scope's 4 or 2.
        val dirtyWithIndex = if ((changed and 0x30) == 0) {
            dirty or (if (composer.changed(index)) 32 else 16)
        } else {
            dirty
        }
        // Example: an unchanged scope (2) plus an unchanged index (16) gives 18, but matching 146
        // also needs bit 128 from the caller and bit 1 clear.
        if ((dirtyWithIndex and 0x93) == 146) {
            val skippingComposer = composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        val product = items[index]
        val composerImpl = composer
        // This start pairs with the end call below, and the early return above happens before it,
        // so the pair stays balanced.
        composerImpl.startReplaceableGroup(-334489319)
        U0_2.a(
            product,
            onViewMoreDetailsClicked,
            b_2.c(-717882099, ProductCardContent(product, 3, onCount, onAddToOrderClicked), composerImpl),
            composerImpl,
            384,
        )
        DojoComponents.spacer(0.0f, 16, composerImpl, 48, 1)
        composerImpl.endReplaceGroup()
    }
}
