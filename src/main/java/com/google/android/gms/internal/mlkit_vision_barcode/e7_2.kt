package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import cashback.BreakdownItem
import uk.co.lorrolio.telriro.R

/**
 * App composables under this merged name. Role a is a row of the total-takings breakdown; other
 * roles (d, e, f, g) belong to their screens' owners and may be added here.
 */
object e7_2 {

    /**
     * One breakdown item: its name and count on the left, its amount on the right; a divider
     * follows every item but the last.
     */
    @Composable
    @JvmStatic
    @JvmName("breakdownRow")
    fun a(item: BreakdownItem, isLastItem: Boolean) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Column {
                    Text(text = item.fieldName, style = MaterialTheme.typography.bodyMedium)
                    Text(
                        text = pluralStringResource(R.plurals.transactions_totals_total_count, item.count, item.count),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Text(text = item.amount, style = MaterialTheme.typography.bodyMedium)
            }
            if (!isLastItem) {
                HorizontalDivider()
            }
        }
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(item: BreakdownItem, isLastItem: Boolean, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (breakdownRow as (BreakdownItem, Boolean, Composer, Int) -> Unit).invoke(item, isLastItem, composer, 0)
    }

    private val breakdownRow: @Composable (BreakdownItem, Boolean) -> Unit = { item, isLastItem -> a(item, isLastItem) }
}
