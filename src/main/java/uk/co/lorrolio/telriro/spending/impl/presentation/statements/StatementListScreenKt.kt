/*
 * Renders the statement history screen. StatementListScreen connects a view model's LiveData state
 * and error events to a top-bar scaffold, and StatementLazyList fills that scaffold's content.
 * Each StatementPeriod becomes one lazy row. A MonthlyStatements entry expands through
 * StatementGroups into either its months or its year labels, and any other period becomes a single
 * PeriodTitle row. Taps travel back up as callbacks, so every download or year decision is made in
 * the screen's lambdas, which call into the view model.
 */
@file:JvmName("StatementListScreenKt")

package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBarParams
import com.ui.dojo.components.DojoComponents as UiComponents

import androidx.hilt.navigation.compose.hiltViewModel as koinViewModel

import period.CurrentMonthPeriod
import period.CustomRangePeriod
import period.LastThreeMonthsPeriod
import app.payment.model.MonthlyStatements
import period.SixMonthsPeriod
import app.payment.model.StatementPeriod
import app.compose.screens.LifecycleEventHandler
import app.statement.StatementMonthEntity as StatementMonth
import typography.TextStyles

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * Emits one row and one divider per month, in the given order. These are plain composables, not
 * lazy items, so they all compose inside the one lazy item that hosts them.
 */
@Composable
internal fun StatementItemList(
    items: List<StatementMonth>,
    onItemClick: (StatementMonth) -> Unit,
) {
    items.forEach { monthlyStatement ->
        UiComponents.ListItem(
            title = monthlyStatement.monthText,
            trailingContent = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null
                )
            },
            onClick = { onItemClick(monthlyStatement) }
        )
        // The divider follows every row, including the last one, and is inset 16dp from the start.
        UiComponents.Divider2(modifier = Modifier.padding(vertical = 8.dp).padding(start = 16.dp))
    }
}

/**
 * As a LazyItemScope extension it can only run inside a LazyColumn item, where it draws a heading
 * and a divider, then the months or the years of one MonthlyStatements entry.
 */
@Composable
internal fun LazyItemScope.StatementGroups(
    monthlyStatements: MonthlyStatements,
    onItemClick: (StatementMonth) -> Unit,
    onFlagClick: (String) -> Unit,
) {
    Spacer(modifier = Modifier.padding(top = 24.dp))
    val title = stringResource(id = R.string.card_statement_monthly_page_title)
    val titleStyle = TextStyles.styled(MaterialTheme.typography.titleMedium)
    val contentColor = LocalContentColor.current
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = UiComponents.primaryTextColor().compositeOver(contentColor),
        style = titleStyle
    )
    UiComponents.Divider2(
        modifier = Modifier.padding(start = 16.dp, top = 12.dp),
    )
    val groups = monthlyStatements.monthsByYear
    val datesSize = groups.keys.size
    // The key count picks the layout. For example, keys {"2024"} list that year's months directly,
    // while keys {"2023","2024"} list two year rows. An empty map also takes the else branch and
    // renders no rows.
    if (datesSize == 1) {
        StatementItemList(
            items = groups[groups.keys.first()] ?: emptyList(),
            onItemClick = { monthlyStatement -> onItemClick(monthlyStatement) }
        )
    } else {
        val data = groups.keys.toList()
        TextItemList(
            data, onItemClick = { year -> onFlagClick(year) }
        )
    }
}

/**
 * Shows each period as one lazy item in list order. The whole month or year list of a
 * MonthlyStatements entry sits inside that single item.
 */
@Composable
internal fun StatementLazyList(
    items: List<StatementPeriod>,
    onItemClick: (StatementMonth) -> Unit,
    onFlagClick: (String) -> Unit,
    downloadClick: (StatementPeriod) -> Unit,
) {
    val listState = rememberLazyListState()
    LazyColumn(
        state = listState,
        content = {
            items(items) { period ->
                if (period is MonthlyStatements) {
                    StatementGroups(
                        monthlyStatements = period,
                        onItemClick = onItemClick,
                        onFlagClick = onFlagClick
                    )
                } else {
                    // The period is forwarded; the screen's handler downloads this period's dates.
                    PeriodTitle(period = period, onClick = { downloadClick(period) })
                }
            }
        }
    )
}

@Composable
internal fun StatementListScreen(
    viewModel: StatementViewModel = koinViewModel(),
    commonBase: CommonBase,
    onNavigation: (Any?) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the observer is registered once while this stays in composition and is
    // bound to the current lifecycle owner.
    // Leaving composition removes it again.
    DisposableEffect(Unit) {
        // Each errorEvent value, including the toast event posted after a failed download, is
        // passed to onNavigation.
        val observer = Observer<Any?> { event -> onNavigation(event) }
        viewModel.errorEvent.observe(lifecycleOwner, observer)
        onDispose { viewModel.errorEvent.removeObserver(observer) }
    }
    LifecycleEventHandler { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Re-checks the custom dates on each resume, so the download button state matches the
            // dates currently held.
            viewModel.validateForm()
        }
    }

    // While uiState holds null, the function returns here. The effects above are already
    // registered, so the observers keep running even though nothing is drawn.
    val statementState = viewModel.uiState.observeAsState().value ?: return
    val title = stringResource(id = R.string.card_statement_history_navigation_title)
    // Keyed on the view model, so the same back action is reused across recompositions and is
    // rebuilt only if the view model changes.
    val navigationBack = remember(viewModel) { StatementListBackAction(viewModel) }
    // Back navigation icon of the top bar
    val backIcon = AppBarIcon(2131165400, false, navigationBack, "appbar_back_button", "")

    // A month tap downloads that month, a year tap opens its months, a period row downloads that period.
    x6_2.a(
        topBarParams = SecondaryNavTopBarParams(
            title = title,
            navigationIcon = backIcon
        ),
        isLoading = statementState.isLoading,
        commonBase = commonBase,
        content = {
            StatementLazyList(
                items = statementState.statementOptions,
                onItemClick = { month ->
                    viewModel.downloadStatement(month.monthFromDate, month.monthToDate)
                },
                onFlagClick = { year ->
                    StatementsViewModelCallback(viewModel, 3).invoke(year)
                },
                downloadClick = { period -> StatementsViewModelCallback(viewModel, 1).invoke(period) }
            )
        }
    )
}

@Composable
internal fun PeriodTitle(
    period: StatementPeriod,
    onClick: () -> Unit,
) {
    // This when is used as an expression without an else, so it must cover every StatementPeriod
    // type. MonthlyStatements gets null because StatementGroups draws it instead.
    val titleId = when (period) {
        is CurrentMonthPeriod -> R.string.card_statement_history_current_month_title

        is LastThreeMonthsPeriod -> R.string.card_statement_history_last_three_months

        is SixMonthsPeriod -> R.string.card_statement_history_six_months

        is CustomRangePeriod -> R.string.card_statement_custom_date_range_page_title

        is MonthlyStatements -> null
    }
    // A null id skips stringResource and gives an empty title.
    val title = titleId?.let { stringResource(id = it) } ?: ""

    // The current month, three-month and six-month periods each fill their dateFrom and dateTo
    // into the date range format string.
    val description = when (period) {
        is CurrentMonthPeriod ->
            stringResource(
                R.string.spending_date_range_format,
                period.dateFrom,
                period.dateTo
            )

        is LastThreeMonthsPeriod -> stringResource(
            R.string.spending_date_range_format,
            period.dateFrom,
            period.dateTo
        )

        is SixMonthsPeriod -> stringResource(
            R.string.spending_date_range_format,
            period.dateFrom,
            period.dateTo
        )

        is CustomRangePeriod -> stringResource(id = R.string.card_statement_custom_date_range_page_title)

        is MonthlyStatements -> ""
    }

    UiComponents.ListItem(
        title = title,
        description = description,
        trailingContent = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null
            )
        },
        onClick = { onClick() }
    )

}

/**
 * Emits one padded row per string, and each tap passes that exact string to onItemClick.
 */
@Composable
internal fun TextItemList(
    items: List<String>,
    onItemClick: (String) -> Unit,
) {
    items.forEach { item ->
        UiComponents.ListItem(
            modifier = Modifier.padding(vertical = 8.dp),
            title = item,
            trailingContent = {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null
                )
            },
            onClick = { onItemClick(item) }
        )
        UiComponents.SwitchItem(16.dp)
    }
}
