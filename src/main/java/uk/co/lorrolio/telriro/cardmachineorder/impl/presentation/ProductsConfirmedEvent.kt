package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/** The products were confirmed with the product selection's next (or confirm) button: go on with the order. */
object ProductsConfirmedEvent : DorvoNexOrderEvent()
