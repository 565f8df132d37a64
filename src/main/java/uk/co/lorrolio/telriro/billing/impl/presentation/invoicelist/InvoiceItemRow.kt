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
    // It reports title, date and formattedAmount in that order.
    MonthlyInvoicesListItem(
        title = invoice.title,
        date = invoice.date,
        formattedAmount = invoice.formattedAmount,
        modifier =
            Modifier.clickable(
                onClick = remember(onClick, invoice) { ({ onClick(invoice.title, invoice.date, invoice.formattedAmount) }) },
            ),
    )
}
