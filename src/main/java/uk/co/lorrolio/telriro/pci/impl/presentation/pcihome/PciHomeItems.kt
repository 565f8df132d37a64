/*
 * Draws two rows of the PCI home screen, each a column padded 16dp inside the caller's modifier.
 * One shows a date's title over its value, in a smaller and a larger style. The other shows a
 * single line naming the compliance status.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pci.home.PciDate
import app.pci.model.CompliantStatus
import app.pci.model.PciStatus2
import uk.co.lorrolio.telriro.R

/** A PCI home row with a date's label over the date. */
@Composable
fun PciDateItem(modifier: Modifier, date: PciDate) {
    Column(modifier = modifier.padding(16.dp)) {
        Text(text = date.dateTitle, style = MaterialTheme.typography.bodySmall)
        Text(text = date.dateValue, style = MaterialTheme.typography.bodyLarge)
    }
}

/** A PCI home row with the compliance status. */
@Composable
fun PciStatusItem(modifier: Modifier, status: PciStatus2) {
    Column(modifier = modifier.padding(16.dp)) {
        // Only a `CompliantStatus` gets the compliant string; every other `PciStatus2` subtype
        // falls to the not-compliant one.
        Text(
            text = stringResource(
                if (status is CompliantStatus) R.string.global_pci_status_compliant else R.string.global_pci_status_not_compliant,
            ),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
