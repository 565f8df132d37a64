/*
 * Draws one of two parts of the transactions list header, chosen by variant, when invoked with a
 * Composer as the second argument. Variant 0 reads totalTakings as a nullable UiTotalTakingsEntity
 * and filterState as a TransactionsViewModel, then passes an action built from the view model to
 * TotalTakingsSection. Any other variant reads totalTakings as a nullable QuickFilterSelection and
 * filterState as a QuickFilterHolder, then shows QuickFilterRow. In both branches the click action
 * is kept in the composition and rebuilt only when its backing object changes.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0 as NoArgAction
import kotlin.jvm.functions.Function3 as ThreeArgAction
import quickfilters.QuickFilterSelection
import uk.co.lorrolio.telriro.filter.ui.quickfilter.QuickFilterHolder
import uk.co.lorrolio.telriro.transactions.impl.presentation.entity.UiTotalTakingsEntity

class AnimatedTransactionsContent(
    val totalTakings: Any?,
    val variant: Int,
    val filterState: Any?
) : ThreeArgAction<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val composerImpl = composer
                composerImpl.startReplaceableGroup(-1851636992)
                val callbacks = filterState as TransactionsViewModel
                // The remembered action is replaced only when changedInstance reports a different
                // object, or when the slot still holds Composer.Empty on first composition, so
                // later passes reuse the same action object.
                val changed = composerImpl.changedInstance(callbacks)
                var onClick = composerImpl.rememberedValue()
                if (changed || onClick == androidx.compose.runtime.Composer.Empty) {
                    onClick = `TransactionsScreenKt$ListHeader$1$2$1$1`(callbacks)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceGroup()
                val onClickAction = onClick as NoArgAction<*>
                TotalTakingsSection(null, totalTakings as UiTotalTakingsEntity?, onClickAction, composerImpl, 0)
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val selection = totalTakings as QuickFilterSelection?
                if (selection != null) {
                    val composerImpl = composer
                    composerImpl.startReplaceableGroup(-1851645232)
                    val holder = filterState as QuickFilterHolder
                    val changed = composerImpl.changedInstance(holder)
                    var onClick = composerImpl.rememberedValue()
                    if (changed || onClick == androidx.compose.runtime.Composer.Empty) {
                        onClick = FilterClickAction(holder, 2)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as NoArgAction<*>
                    composerImpl.endReplaceGroup()
                    QuickFilterRow(selection, onClickAction, composerImpl, 0)
                }
                return Unit
            }
        }
    }
}
