/*
 * Draws one bank row of a lazy list: it skips when the composer reports no change, otherwise takes
 * the bank at index from items and shows its logo and name in a padded, clickable row whose click
 * handler is remembered and rebuilt only when onBankClicked or the bank changes.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import openbanking.entity.BankEntity

class BankListItemContent(
    private val items: List<BankEntity>,
    private val onBankClicked: (BankEntity) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItem: LazyItemScope,
        index: Int,
        composer: Composer,
        p4: Int
    ) {
        // Skip recomposition when neither the item scope nor the index changed
        var dirty = p4
        if ((p4 and 6) == 0) {
            dirty = (if (composer.changed(lazyItem)) 4 else 2) or p4
        }
        if ((p4 and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // With p4 = 0 and nothing changed, dirty = 2 or 16 = 18, and 18 and 0x93 = 18, so skipping
        // also needs p4 to carry 0x80 with 0x1 clear.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val bank = items[index]
        composer.startReplaceGroup(184392150)
        val bankLogoUrl = bank.logoUrl
        val rowModifier = Modifier.padding(vertical = 4.dp)

        // Reuse the click handler while the callback and the bank stay the same
        composer.startReplaceGroup(-825329430)
        // Infix or evaluates both calls, so the composer reads its stored values in the same order
        // on every pass.
        val invalid = composer.changed(onBankClicked) or composer.changedInstance(bank)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
            onClick = { onBankClicked.invoke(bank) }
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickAction = onClick as () -> Unit
        composer.endReplaceGroup()

        InstitutionRow(
            0,
            0,
            composer,
            rowModifier.clickable(onClick = onClickAction),
            bankLogoUrl,
            bank.bankName,
        )
        composer.endReplaceGroup()
    }
}
