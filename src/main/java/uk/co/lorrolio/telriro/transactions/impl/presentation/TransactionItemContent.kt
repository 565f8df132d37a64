/*
 * Draws one transaction row of the paged list. Unless it is skipped, it reads the entry at its
 * fixed index, casts it to UiTransactionItem, and hands it to TransactionItem with a click
 * callback that is remembered for each view model instance.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import kotlin.reflect.KFunction
import app.model2.ListItem
import app.model2.UiTransactionItem

class TransactionItemContent(
	val pagingItems: LazyPagingItems<ListItem>,
	val index: Int,
	val actions: TransactionsViewModel,
) : (LazyItemScope, Composer, Int) -> Unit {
	override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
		// Skip when the inputs are unchanged
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// The cast throws if the entry at this index is not a UiTransactionItem; the list
			// builder creates this object only for such entries.
			val item = pagingItems.b(index) as UiTransactionItem
			val composer2 = composer
			composer2.startReplaceableGroup(-1630765379)
			val changedActions = composer2.changedInstance(actions)
			var rememberedValue = composer2.rememberedValue()
			// A new click callback is made only when the view model instance changes or no value
			// is stored yet.
			if (changedActions || rememberedValue == androidx.compose.runtime.Composer.Empty) {
				rememberedValue = transactionListItemLambda(actions)
				composer2.updateRememberedValue(rememberedValue)
			}
			val onClick = rememberedValue as KFunction<*>
			composer2.endReplaceGroup()
			TransactionsComposablesKt.TransactionItem(item, onClick as (UiTransactionItem) -> Unit, composer2, 0)
		}
	}
}
