/*
 * Draws the list's header item as a composable lambda object. Unless Compose can skip it, it takes
 * the takings entity from the optional totals, builds and caches a toggle callback from the view
 * model and the expanded flag, and passes both, with the state and retry callback, to
 * TransactionsHeader.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.reflect.KFunction
import app.model2.UiTotalTakings
import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.UiTotalTakingsEntity

class ScrollingHeaderItem(
	val uiState: TransactionsState,
	val totals: UiTotalTakings?,
	val onRetry: () -> Unit,
	val actions: TransactionsViewModel,
	val expandedState: MutableState<Boolean>,
) : (LazyItemScope, Composer, Int) -> Unit {
	override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
		// Skip when the inputs are unchanged
		if ((changed and 0x11) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val totalTakings: UiTotalTakingsEntity? = totals?.totalTakings
			val composer2 = composer
			composer2.startReplaceableGroup(606271395)
			val changedActions = composer2.changedInstance(actions)
			var rememberedValue = composer2.rememberedValue()
			// The toggle is rebuilt only when the view model instance changes or nothing is cached
			// yet, so the header keeps the same callback across recompositions.
			if (changedActions || rememberedValue == androidx.compose.runtime.Composer.Empty) {
				rememberedValue = transactionsScreenLambda(actions, expandedState)
				composer2.updateRememberedValue(rememberedValue)
			}
			val toggleTotals = rememberedValue as KFunction<*>
			composer2.endReplaceGroup()
			TransactionsComposablesKt.TransactionsHeader(
				uiState,
				totalTakings,
				onRetry,
				actions,
				toggleTotals as () -> Unit,
				composer2,
				0
			)
		}
	}
}
