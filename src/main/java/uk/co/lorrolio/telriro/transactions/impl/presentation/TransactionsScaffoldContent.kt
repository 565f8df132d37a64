/*
 * Fills the body of the transactions scaffold as a composable lambda object. When the paged
 * refresh has failed, it shows a generic result screen whose button action is remembered for each
 * paging items instance. Otherwise it takes the first UiTotalTakings in the loaded snapshot and
 * passes it, with the state, callbacks and coroutine scope, to TransactionScreenContent inside
 * TransactionsContainer.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import presentation.ui.text.StdCta
import kotlin.reflect.KFunction
import app.model2.ListItem
import app.model2.UiTotalTakings
import app.dojo.screen.TransactionScreenContent
import units.Dimension
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.ResultComponentsKt

class TransactionsScaffoldContent(
	val pagingItems: LazyPagingItems<ListItem>,
	val uiState: TransactionsState,
	val actions: TransactionsViewModel,
	val onRetry: () -> Unit,
	val expandedState: MutableState<Boolean>,
	val coroutineScope: kotlinx.coroutines.internal.c_2,
) : (p_2, Dimension, Composer, Int) -> Unit {
	override fun invoke(
		paddingValues: p_2,
		bottomSheetContentPadding: Dimension,
		composer: Composer,
		i: Int,
	) {
		// Skip when the inputs are unchanged
		if ((i and 0x81) == 128 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val composer2 = composer
			composer2.startReplaceableGroup(-1736813558)
			// Only a failed refresh switches to the error screen; an append error falls through to
			// the list branch.
			if (pagingItems.loadState.refresh is LoadState.Error) {
				val title = g5_2.h(composer2, R.string.global_error_generic_title)
				val supportText = g5_2.h(composer2, R.string.global_error_generic_subtitle)
				val buttonText = g5_2.h(composer2, R.string.global_error_generic_button_text)
				composer2.startReplaceableGroup(-1736799955)
				val changedItems = composer2.changedInstance(pagingItems)
				var rememberedValue = composer2.rememberedValue()
				if (changedItems || rememberedValue == androidx.compose.runtime.Composer.Empty) {
					rememberedValue = errorButtonLambda(pagingItems)
					composer2.updateRememberedValue(rememberedValue)
				}
				val errorAction = rememberedValue as KFunction<*>
				composer2.endReplaceGroup()
				ResultComponentsKt.ResultScreen(
					title,
					supportText,
					null,
					androidx.camera.core.c_2.c(StdCta(buttonText, errorAction as () -> Unit)),
					composer2,
					0,
					4
				)
				// Each branch closes the group opened above, so the start and end calls stay
				// balanced whichever branch runs.
				composer2.endReplaceGroup()
			} else {
				composer2.endReplaceGroup()
				// The value is null when no UiTotalTakings is loaded, for example before the first
				// page arrives, and that null is passed on.
				val firstOrNull = pagingItems.itemSnapshotList.filterIsInstance<UiTotalTakings>().firstOrNull()
				TransactionsComposablesKt.TransactionsContainer(
					uiState,
					actions,
					androidx.compose.runtime.internal.b_2.c(
						98515500,
						TransactionScreenContent(
							pagingItems,
							uiState,
							firstOrNull,
							onRetry,
							actions,
							expandedState,
							coroutineScope
						),
						composer2
					),
					composer2,
					384
				)
			}
		}
	}
}
