/*
 * Composable item lambda for the returns list: it folds scope and index change state into a dirty
 * mask, skips when both are unchanged, and otherwise passes the indexed item and the click
 * callback to r6_2.e inside a replace group.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returnstab

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import cardreturn.UiDorvoNexReturnListItemEntity
import com.google.android.gms.internal.mlkit_vision_barcode.r6_2

internal class ReturnListItemContent(
    private val items: List<UiDorvoNexReturnListItemEntity>,
    private val onItemClicked: (Any?, Any?, Any?) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        int: Int,
    ) {
        var dirty = int
        // The caller left the scope bits unset, so 4 marks changed and 2 unchanged.
        if ((int and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or int
        }
        if ((int and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither the scope nor the index changed.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            // For example, int 0x80 with both unchanged gives dirty 0x82, then 0x92 = 146.
            composer.skipToGroupEnd()
            return
        }
        val item = items[index]
        composer.startReplaceGroup(-1257387743)
        r6_2.e(item, onItemClicked, composer, 0)
        composer.endReplaceGroup()
    }
}
