/*
 * Renders the list row at an index. Periods that are not MonthlyStatements get a clickable
 * PeriodTitle that reports through onOptionClicked, followed by a divider. MonthlyStatements
 * become month and year groups in the lazy item scope.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.payment.model.MonthlyStatements
import app.payment.model.StatementPeriod
import com.ui.dojo.components.PaddedDivider
import app.statement.StatementMonthEntity as Month
import kotlin.String as Year

class StatementListItemContent(
    private val items: List<StatementPeriod>,
    private val onOptionClicked: (StatementPeriod) -> Unit,
    private val onMonthClicked: (Month) -> Unit,
    private val onYearClicked: (Year) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val statementPeriod = items[index]
        val isMonthly = statementPeriod is MonthlyStatements
        if (!isMonthly) {
            PeriodTitle(statementPeriod) { onOptionClicked(statementPeriod) }
            PaddedDivider(16)
        }
        // This check is the complement of the one above, so each item takes exactly one branch.
        // The is test smart-casts statementPeriod for StatementGroups.
        if (statementPeriod is MonthlyStatements) {
            scope.StatementGroups(statementPeriod, onMonthClicked, onYearClicked)
        }
    }
}
