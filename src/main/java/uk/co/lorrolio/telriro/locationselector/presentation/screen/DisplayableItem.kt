package uk.co.lorrolio.telriro.locationselector.presentation.screen

/** A row the location sheet hands back on selection: its location item. */
typealias DisplayableItem = location.LocationItem
