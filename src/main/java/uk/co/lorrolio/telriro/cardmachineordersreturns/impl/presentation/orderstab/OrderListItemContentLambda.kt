/*
 * Draws one row of a lazy list by index. The Any? invoke unboxes its four arguments and forwards
 * them to the typed invoke. That method merges the caller's changed flags with the composer's own
 * comparisons and returns early when the row may be skipped. Otherwise it casts items[index] to
 * DorvoNexOrder and passes it with onItemClicked to q6_2.e inside a replaceable group.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderstab

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.q6_2
import functions.ScaffoldContentFunction
import cardorder.UiCardMachineOrderListItemEntity as DorvoNexOrder

class OrderListItemContentLambda(
    private val items: List<Any?>,
    private val onItemClicked: Function1<Any?, Any?>
) : ScaffoldContentFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When both bits of 6 in changed are clear, the composer compares the scope itself: 4
        // means it differs and 2 means it is the same.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        val dirtyWithIndex = if ((changed and 0x30) == 0) {
            // With changed 0 and an unchanged scope and index, dirty is 2 and this adds 16, giving
            // 18. Masking 18 with 0x93 gives 18, not 146, so skipping also needs the caller to set
            // bit 128.
            dirty or (if (composer.changed(index)) 32 else 16)
        } else {
            dirty
        }
        // Skips the item when its inputs are unchanged and the composer allows skipping
        if ((dirtyWithIndex and 0x93) == 146) {
            val skippingComposer = composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // Throws ClassCastException if the item at index is not a DorvoNexOrder.
        val item = items[index] as DorvoNexOrder
        val composerImpl = composer
        composerImpl.startReplaceableGroup(-562034466)
        q6_2.e(item, onItemClicked, composerImpl, 0)
        composerImpl.endReplaceGroup()
    }
}
