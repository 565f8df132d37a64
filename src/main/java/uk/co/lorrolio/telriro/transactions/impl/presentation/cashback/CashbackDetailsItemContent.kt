/*
 * Lazy-list item content that looks up items[index] and passes it, with its isLastItem flag, to
 * e7_2.a inside its own replaceable group. It skips when its change bits allow.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import androidx.compose.foundation.lazy.LazyItemScope as c_2
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.e7_2
import cashback.BreakdownItem

internal class CashbackDetailsItemContent(
    private val items: List<BreakdownItem>
) : (c_2, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: c_2, index: Int, composer: Composer, changed: Int) {
        val composerImpl = composer
        // Mark the item scope and index as changed or unchanged unless the caller already did
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or (if (composerImpl.changed(itemScope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(index)) 32 else 16)
        }
        // Example: changed = 0 with both arguments unchanged gives dirty = 2 or 16 = 18. Since 18
        // and 0x93 = 18, not 146, the body runs; skipping also needs bit 0x80 from the caller.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
        }
        val item = items[index]
        composerImpl.startReplaceableGroup(-1903846295)
        e7_2.a(item, item.isLastItem, composerImpl, 0)
        composerImpl.endReplaceGroup()
    }
}
