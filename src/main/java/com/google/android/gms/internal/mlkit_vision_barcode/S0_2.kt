package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.items.DorvoNexProductItem
import java.math.BigDecimal
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity

/** App composables under this merged name. Role a is the order's cost summary panel. */
object S0_2 {

    /**
     * The cost summary: one line per product in the order (quantity and name), the total
     * ([title] when the state has it formatted, else [total]) with "per month" for a monthly
     * [periodicity], and the hardware care [note] when care is [noteEnabled]. The panel's height
     * goes to [onHeightChanged].
     */
    @Composable
    @JvmStatic
    @JvmName("costSummary")
    fun a(
        items: List<DorvoNexProductItem>,
        title: String?,
        total: BigDecimal,
        periodicity: UiCostSummaryItemPeriodicity,
        note: String?,
        noteEnabled: Boolean,
        onHeightChanged: (Int) -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .onSizeChanged { onHeightChanged(it.height) }
                .testTag("cost_summary"),
        ) {
            items.forEach { item ->
                Text(
                    text = "${item.quantity} x ${item.description}",
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(
                    text = stringResource(R.string.card_machines_order_product_total_label),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium,
                )
                val amount = title ?: total.toPlainString()
                Text(
                    text = if (periodicity == UiCostSummaryItemPeriodicity.Monthly) {
                        amount + " " + stringResource(R.string.card_machines_order_product_frequency_month)
                    } else {
                        amount
                    },
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.testTag("cost_summary_total"),
                )
            }
            if (noteEnabled && note != null) {
                Text(text = note, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(
        items: List<DorvoNexProductItem>,
        title: String?,
        total: BigDecimal,
        periodicity: UiCostSummaryItemPeriodicity,
        note: String?,
        noteEnabled: Boolean,
        onHeightChanged: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (summary as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(items, title, total, periodicity, note, noteEnabled, onHeightChanged, composer, 0)
    }

    private val summary: @Composable (List<DorvoNexProductItem>, String?, BigDecimal, UiCostSummaryItemPeriodicity, String?, Boolean, (Any?) -> Any?) -> Unit =
        { items, title, total, periodicity, note, noteEnabled, onHeight -> a(items, title, total, periodicity, note, noteEnabled) { onHeight(it) } }
}
