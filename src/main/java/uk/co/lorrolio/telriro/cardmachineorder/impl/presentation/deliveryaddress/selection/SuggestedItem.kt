/*
 * Renders one row of a lazy list of suggested addresses. It reads the item at the row index and
 * shows its title and label in AddressOption, with a click handler that reports the item to
 * onSuggestedAddressClicked. The handler is cached in the composer and recreated only when the
 * callback or the item instance changes. The body is skipped when both the scope and the index are
 * marked unchanged and the composer is skipping.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.checkout.items.AddressItem as UiAddressItem

class SuggestedItem(
    private val items: List<UiAddressItem>,
    private val onSuggestedAddressClicked: (UiAddressItem) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Suppress("FunctionName", "MagicNumber", "UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // The scope gets bits 0x4 (changed) or 0x2 (unchanged), and the index gets 0x20 or 0x10.
        // This happens only when the caller left those bits at zero.
        if (changed and 0x6 == 0) dirty = dirty or if (composer.changed(scope)) 0x4 else 0x2
        if (changed and 0x30 == 0) dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        // Example: changed 0x80 with an unchanged scope and index gives 0x92, which may skip. A
        // changed scope gives 0x94, masked to 0x80, so the body recomposes.
        if (dirty and 0x93 == 0x92) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // An out-of-range index throws IndexOutOfBoundsException before any group is started.
        val item = items[index]
        composer.startReplaceGroup(-348680263)
        val title = item.title
        val label = item.label
        composer.startReplaceGroup(542945620)
        val invalid = composer.changed(onSuggestedAddressClicked) or composer.changedInstance(item)
        var onAddressSelected = composer.rememberedValue()
        // On first composition the slot holds Composer.Empty, so a handler is always stored then.
        // Later passes reuse it unless the callback or item differs.
        if (invalid || onAddressSelected === Composer.Empty) {
            onAddressSelected = { onSuggestedAddressClicked(item) }
            composer.updateRememberedValue(onAddressSelected)
        }
        composer.endReplaceGroup()

        AddressOption(
            title = title,
            subtitle = label,
            onClicked = onAddressSelected as () -> Unit,
            composer = composer,
            changed = (0 shr 21) and 126,
        )
        composer.endReplaceGroup()
    }
}
