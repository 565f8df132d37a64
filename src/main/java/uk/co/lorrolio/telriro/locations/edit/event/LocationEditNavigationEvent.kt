package uk.co.lorrolio.telriro.locations.edit.event

/**
 * The nickname edit screen's navigation event, as its observer (ObserverDelegate kind 18) names
 * it: the effect the view model posts once the nickname is saved, after which the screen closes.
 */
typealias LocationEditNavigationEvent = effects.LocationEditSavedEffect
