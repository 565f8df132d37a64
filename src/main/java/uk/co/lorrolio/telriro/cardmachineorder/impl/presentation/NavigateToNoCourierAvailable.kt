package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/** No courier can take the order: the reason selection screen goes on to the no-courier screen. */
object NavigateToNoCourierAvailable : DorvoNexOrderEvent()
