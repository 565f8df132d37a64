package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import model.InvoiceItem

@Composable
fun InvoiceItemRow(
    invoice: InvoiceItem,
    onClick: (String, String, String) -> Unit,
) {
    // Keyed on both onClick and invoice, so the click lambda is rebuilt only when either changes.
    // It reports the invoice id, location id and month, in that order.
    MonthlyInvoicesListItem(
        title = invoice.title,
        subtitle = invoice.date,
        amount = invoice.formattedAmount,
        modifier =
            Modifier.clickable(
                onClick = remember(onClick, invoice) { ({ onClick(invoice.invoiceId, invoice.locationId, invoice.title) }) },
            ),
    )
}
