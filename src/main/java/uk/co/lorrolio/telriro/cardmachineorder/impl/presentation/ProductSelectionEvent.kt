package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/** A location was chosen for the order: go on to the products (the location screen's next step). */
object ProductSelectionEvent : DorvoNexOrderEvent()
