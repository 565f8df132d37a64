package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ixrato.IxraToOption
import uk.co.lorrolio.telriro.filter.ui.filtersrow.IxraToSkeleton

/** The quick filter's toggle of quick selectors. */
object F7_2 {

    /**
     * The quick selectors [options] as a scrolling row of chips, each marked when selected; a tap
     * on a chip calls [onClick] with its index in [options]. While [isLoading] and before any
     * option has arrived, placeholder chips stand in.
     */
    @Composable
    fun a(
        modifier: Modifier,
        options: List<IxraToOption>,
        isLoading: Boolean,
        onClick: (Int) -> Unit,
    ) {
        Row(
            modifier = modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (isLoading && options.isEmpty()) {
                repeat(4) { IxraToSkeleton() }
            } else {
                options.forEachIndexed { index, option ->
                    FilterChip(
                        selected = option.isSelected,
                        onClick = { onClick(index) },
                        label = { Text(text = option.text, maxLines = 1) },
                        modifier = Modifier.testTag(option.id),
                    )
                }
            }
        }
    }
}
