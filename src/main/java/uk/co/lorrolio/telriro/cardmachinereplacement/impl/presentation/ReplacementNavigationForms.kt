package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

/** A navigation event of the replacement steps, under the name the card machine step takes it by. */
typealias NavigationEvent = ReplacementEvent
