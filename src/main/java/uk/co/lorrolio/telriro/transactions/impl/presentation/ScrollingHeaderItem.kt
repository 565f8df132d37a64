package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.n_2
import kotlin.reflect.KFunction
import app.model2.UiTotalTakings
import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.UiTotalTakingsEntity

/**
 * Content of the header list item. It passes the totals' takings, or null when totals is null.
 */
class ScrollingHeaderItem(
	val uiState: TransactionsState,
	val totals: UiTotalTakings?,
	val onRetry: () -> Unit,
	val actions: TransactionsViewModel,
	val expandedState: d0_2,
) : (LazyItemScope, Composer, Int) -> Unit {
	override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
		// Skip when the inputs are unchanged
		if ((changed and 0x11) == 16 && (composer as n_2).z()) {
			(composer as n_2).N()
		} else {
			val totalTakings: UiTotalTakingsEntity? = totals?.totalTakings
			val composer2 = composer as n_2
			composer2.T(606271395)
			val changedActions = composer2.i(actions)
			var rememberedValue = composer2.J()
			// The toggle callback is rebuilt only when actions differs or nothing was remembered
			// yet. Otherwise recompositions reuse the stored instance.
			if (changedActions || rememberedValue == androidx.compose.runtime.i_2.a) {
				rememberedValue = transactionsScreenLambda(actions, expandedState)
				composer2.d0(rememberedValue)
			}
			val toggleTotals = rememberedValue as KFunction<*>
			composer2.q(false)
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
