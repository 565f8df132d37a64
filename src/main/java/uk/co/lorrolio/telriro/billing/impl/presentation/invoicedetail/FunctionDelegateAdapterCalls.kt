package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

import uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist.InvoiceListNavigator
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.FlexibleOffersCallbackAdapter
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation.ForwardingCallback

// The observer adapter's calls: each observed value goes to its target as the one argument the
// target takes (a value of another type fails the target's cast).

@Suppress("UNCHECKED_CAST")
internal operator fun ForwardingCallback.invoke(value: Any?) {
    (this as (Any?) -> Any?).invoke(value)
}

@Suppress("UNCHECKED_CAST")
internal operator fun FlexibleOffersCallbackAdapter.invoke(value: Any?) {
    (this as (Any?) -> Any?).invoke(value)
}

@Suppress("UNCHECKED_CAST")
internal operator fun InvoiceListNavigator.invoke(value: Any?) {
    (this as (Any?) -> Any?).invoke(value)
}

@Suppress("UNCHECKED_CAST")
internal operator fun InvoiceDetailEventHandler.invoke(value: Any?) {
    (this as (Any?) -> Any?).invoke(value)
}
