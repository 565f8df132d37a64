@file:JvmName("FiltersRowKt")

package uk.co.lorrolio.telriro.filter.ui.filtersrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ui.filter.PaymentsFilterConfig

/** The filters row as the previews show it: the payments row, enabled, before any filter is chosen. */
@Preview(showBackground = true)
@Composable
fun FiltersRowPreview() {
    FilterRowContent(
        modifier = Modifier,
        config = PaymentsFilterConfig.INSTANCE,
        filters = emptySet(),
        enabled = true,
        onAllFilterClicked = {},
    )
}
