/*
 * Draws one row of a lazy list of transaction detail items. It first merges the scope and index
 * change flags to decide whether the row can be skipped. Otherwise it looks up the item by index
 * and shows a cardholder list item only when the item has a value.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.ui.dojo.components.CardHolderListItem
import app.transaction.details.UiTransactionDetailsItemEntity

internal class CardHolderDetailsItemContent(private val items: List<UiTransactionDetailsItemEntity>) : Function4<LazyItemScope, Int,
        Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changedNew = changed
        // The composer is asked only when the caller left the scope bits (mask 6) at zero: 4 is
        // added if the scope changed, 2 if not.
        if (changed and 6 == 0) changedNew =
            changed or if (composer.changed(item)) 4 else 2
        // Index bits work the same way (mask 48, adding 32 or 16) and are added to the result of
        // the line above. For example, changed = 128 with nothing changed gives 146, so the row is
        // skipped; changed = 0 gives 18, so it is redrawn.
        if (changed and 48 == 0) changedNew =
            changedNew or if (composer.changed(index)) 32 else 16
        // Nothing relevant changed: skip recomposing this row
        if (changedNew and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The index must be inside items, or this throws.
        val model = items[index]
        // The group is opened before the null check and closed on both branches, so groups stay
        // balanced.
        composer.startReplaceGroup(-1063733023)
        val value = model.value
        if (value == null) {
            composer.endReplaceGroup()
        } else {
            CardHolderListItem(value = value, label = model.label, composer = composer)
            composer.endReplaceGroup()
        }
    }
}
