package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

/** The one-off navigation events the reason screen's view model sends its fragment. */
typealias Event = navigation.NavigationEvent
