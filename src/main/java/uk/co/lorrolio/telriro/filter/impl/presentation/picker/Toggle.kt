package uk.co.lorrolio.telriro.filter.impl.presentation.picker

/** A toggle above the picker's options, as the picker state lists them. */
typealias Toggle = ToggleState
