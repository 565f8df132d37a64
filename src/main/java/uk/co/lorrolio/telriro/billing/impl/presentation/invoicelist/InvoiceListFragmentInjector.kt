package uk.co.lorrolio.telriro.billing.impl.presentation.invoicelist

import uk.co.lorrolio.telriro.TelriroComponentImpl

/** The invoice list fragment's injector: the hand-expanded fragment component injects it. */
typealias InvoiceListFragmentInjector = TelriroComponentImpl
