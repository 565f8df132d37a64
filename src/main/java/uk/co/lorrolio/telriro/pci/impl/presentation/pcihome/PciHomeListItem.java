/*
 * Exposes the composable `PciHomeListItem` as one shared `Function3` for a lazy list item;
 * `invoke` casts its untyped arguments, then either skips or draws the item.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The item lambda PciHomeComposableSingletons holds: the 16dp gap of PciHomeListItem.kt.
 * Arguments: the item scope, composer, changed flags.
 */
public final class PciHomeListItem implements Function3 {
    public static final PciHomeListItem INSTANCE = new PciHomeListItem();

    private PciHomeListItem() {
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // 17 masks bits 1 and 16: skipping needs 16 set, 1 clear, and a composer that may skip.
        if ((((Number) changed).intValue() & 17) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            PciHomeListItemKt.PciHomeListItem((LazyItemScope) scope, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
