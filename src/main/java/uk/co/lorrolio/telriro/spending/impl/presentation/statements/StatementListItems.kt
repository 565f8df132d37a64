package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.payment.model.MonthlyStatements
import app.payment.model.StatementPeriod
import app.statement.StatementMonthEntity as StatementMonth
import com.ui.dojo.components.PaddedDivider

/**
 * The statement list's entry at an index, as [StatementListItemContent] reads it: a period other
 * than the monthly one shows its title (a click goes to [onOptionClicked]) over a divider; the
 * monthly one shows its groups, a month going to [onMonthClicked] and a year to [onYearClicked].
 */
@Suppress("UNCHECKED_CAST")
class StatementListItems(
    private val items: List<*>,
    private val onOptionClicked: Function1<*, *>,
    private val onMonthClicked: Function1<*, *>,
    private val onYearClicked: Function1<*, *>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val statementPeriod = items[index] as StatementPeriod
        if (statementPeriod !is MonthlyStatements) {
            PeriodTitle(statementPeriod) { (onOptionClicked as (StatementPeriod) -> Unit)(statementPeriod) }
            PaddedDivider(16)
        } else {
            with(scope) {
                StatementGroups(statementPeriod, onMonthClicked as (StatementMonth) -> Unit, onYearClicked as (String) -> Unit)
            }
        }
    }
}

// The statement list's items under the names the merged lazy-list lambda (LazyColumnContent, its last kind) imports.
typealias `StatementListScreenKt$StatementListContent$lambda$9$lambda$8$$inlined$items$default$1` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault1
typealias `StatementListScreenKt$StatementListContent$lambda$9$lambda$8$$inlined$items$default$3` =
    uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection.ItemsDefault3
typealias `StatementListScreenKt$StatementListContent$lambda$9$lambda$8$$inlined$items$default$4` = StatementListItems
