package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/** Card machine ordering isn't available to the customer: the order host moves on to "not available". */
object OrderNotAvailableEvent : DorvoNexOrderEvent()

/** Ordering is available: the order host moves on to the reason selection. */
object ReasonSelectionEvent : DorvoNexOrderEvent()
