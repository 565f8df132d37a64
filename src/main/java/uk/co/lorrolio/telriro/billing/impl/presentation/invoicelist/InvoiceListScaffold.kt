/*
 * Gives InvoiceList the state's invoices, the invoice click callback and a modifier built from the
 * padding value.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
fun InvoiceListScaffold(
    padding: Dp,
    uiState: InvoiceListState,
    callbacks: InvoiceListCallbacks,
) {
    InvoiceList(
        b_2.u(C0_2.c, padding.value),
        callbacks::onInvoiceClick,
        uiState.invoices,
    )
}
