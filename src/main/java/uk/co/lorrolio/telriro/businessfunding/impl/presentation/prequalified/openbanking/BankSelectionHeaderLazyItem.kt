/*
 * Supplies the header item of a lazy list, drawing OpenBankingPermissionContent with the search,
 * can't-find-bank and manual-upload callbacks.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class BankSelectionHeaderLazyItem(
    private val onSearchClick: () -> Unit,
    private val onCantFindBankClick: () -> Unit,
    private val onManualUploadClick: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Skip recomposition when nothing has changed
        if ((p3 and 0x11) == 16 && p2.skipping) {
            // Reached only when bit 0x10 of p3 is set, bit 0x1 is clear and the composer is
            // skipping, so the previous output is kept.
            p2.skipToGroupEnd()
        } else {
            OpenBankingPermissionContent(
                onSearchClick,
                onCantFindBankClick,
                onManualUploadClick,
                p2,
                0,
            )
        }
    }
}
