package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/** A product was chosen on the product selection: go on to its details (view more). */
object ContinueNavigation : DorvoNexOrderEvent()
