package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

/** A date the courier doesn't collect or drop off on (a holiday), as the date pickers take it. */
typealias DropOffDateItem = java.time.LocalDate
