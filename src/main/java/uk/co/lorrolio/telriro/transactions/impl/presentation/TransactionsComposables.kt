@file:JvmName("TransactionsComposablesKt")
@file:JvmMultifileClass

package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDecoration
import app.model2.UiTransactionDateTotal
import app.model2.UiTransactionItem
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.presets.AllDatesRange
import app.presets.CustomDateRangePreset
import app.presets.DateRangePreset
import app.presets.Last3MonthsRange
import app.presets.LastMonthRange
import app.presets.LastWeekRange
import app.presets.LastYearRange
import app.presets.ThisMonthRange
import app.presets.ThisWeekRange
import app.presets.ThisYearRange
import app.presets.TodayRange
import app.presets.YesterdayRange
import app.ui.daterange.UiDateRange
import com.ui.dojo.components.text.DojoTextStyle
import kotlin.collections.o_2
import uk.co.lorrolio.telriro.R

/**
 * The list's date range chip: the preset's name, or "start - end" for a custom range; a click
 * opens the date range filter.
 */
@Composable
fun DateRangeButton(state: UiDateRange, onClick: () -> Unit) {
    val label = if (state.isCustom) {
        "${state.startDate} - ${state.endDate}"
    } else {
        presetLabel(state.dateRangePreset)
    }
    AssistChip(
        onClick = onClick,
        label = { Text(label) },
        leadingIcon = {
            Icon(painter = painterResource(R.drawable.ic_date_range_24px), contentDescription = null)
        },
        modifier = Modifier.padding(horizontal = 16.dp).testTag("date_range_button"),
    )
}

@Composable
private fun presetLabel(preset: DateRangePreset): String = stringResource(
    when (preset) {
        TodayRange -> R.string.transactions_filters_date_range_today
        YesterdayRange -> R.string.transactions_filters_date_range_yesterday
        ThisWeekRange -> R.string.transactions_filters_date_range_this_week
        LastWeekRange -> R.string.transactions_filters_date_range_last_week
        ThisMonthRange -> R.string.transactions_filters_date_range_this_month
        LastMonthRange -> R.string.transactions_filters_date_range_last_month
        Last3MonthsRange -> R.string.transactions_filters_date_range_last_3_months
        ThisYearRange -> R.string.transactions_filters_date_range_this_year
        LastYearRange -> R.string.transactions_filters_date_range_last_year
        AllDatesRange -> R.string.transactions_filters_date_range_all_dates
        is CustomDateRangePreset -> R.string.transactions_filters_date_range_custom_short
    }
)

/**
 * [o_2.i] (large body text) in the form that takes the composer, as the hand-expanded list items
 * call it; bit i of [defaults] set means the i-th argument takes its default.
 */
internal fun o_2.i(
    text: String,
    modifier: Modifier,
    color: Color,
    style: DojoTextStyle,
    textAlign: TextAlign?,
    maxLines: Int,
    minLines: Int,
    overflow: TextOverflow?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val args = LargeTextArgs(
        text, modifier, color, style, textAlign,
        if (defaults and (1 shl 5) != 0) Int.MAX_VALUE else maxLines,
        if (defaults and (1 shl 6) != 0) 1 else minLines,
        if (defaults and (1 shl 7) != 0) null else overflow,
    )
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    @Suppress("UNCHECKED_CAST")
    (largeText as androidx.compose.runtime.internal.ComposableLambda).invoke(args, composer, 0)
}

private class LargeTextArgs(
    val text: String,
    val modifier: Modifier,
    val color: Color,
    val style: DojoTextStyle,
    val textAlign: TextAlign?,
    val maxLines: Int,
    val minLines: Int,
    val overflow: TextOverflow?,
)

private val largeText: @Composable (LargeTextArgs) -> Unit = { args ->
    o_2.i(args.text, args.modifier, args.color, args.style, args.textAlign, args.maxLines, args.minLines, args.overflow)
}

/** A day's heading in the transactions list: the date and that day's total. */
@Composable
fun DateTotalHeader(item: UiTransactionDateTotal) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = item.date, modifier = Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
        Text(text = item.totalAmount, style = MaterialTheme.typography.labelLarge)
    }
}

/**
 * One transaction row: time and card scheme on the left, the amount (in its colour, struck
 * through when [UiTransactionItem.isStrikeThrough]) on the right; a click hands the row to [onClick].
 */
@Composable
fun TransactionItem(item: UiTransactionItem, onClick: (UiTransactionItem) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("transaction_item_${item.transactionId}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = item.cardSchemeTitle, style = MaterialTheme.typography.bodyLarge)
            Text(text = item.time, style = MaterialTheme.typography.bodySmall)
        }
        Box {
            Text(
                text = item.amount,
                color = colorResource(item.amountColour),
                style = MaterialTheme.typography.bodyLarge,
                textDecoration = if (item.isStrikeThrough == true) TextDecoration.LineThrough else null,
            )
        }
    }
}
