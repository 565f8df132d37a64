/*
 * Shows one agreement statement beside a checkbox in a full-width, padded, tagged row. The row
 * holds no state of its own. The tick reflects `item.selected` and changes only when the caller
 * passes an updated item.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.agree

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.domain.entity.pci.AgreeItemEntity

/** One agreement statement with its tick; the row and the box both call [onClick]. */
@Composable
fun AgreeItemRow(item: AgreeItemEntity, onClick: () -> Unit) {
    // The clickable comes before the padding, so taps on the padded edges also count; the test tag
    // marks each row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("pci_agree_item"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box's proposed new value is dropped: a tap only reports the click, leaving the
        // caller to flip `selected`.
        Checkbox(checked = item.selected, onCheckedChange = { onClick() })
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = item.label,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
