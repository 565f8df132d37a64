package uk.co.lorrolio.telriro.locations.selection.event

/**
 * The location selection screen's navigation events, as its observer (ObserverDelegate kind 20)
 * names them: the view model's LocationAction, the fuller class.
 */
typealias LocationSelectionNavigationEvent = app.paymentlink.LocationAction
