package events

/** The cardholder details screen's event: a [app.analytics.events.ParameterisedBasicEvent] (name, category, parameters). */
typealias SaleCardholderScreenEvent = app.analytics.events.ParameterisedBasicEvent

/** The transaction charges screen's event: a [app.analytics.events.ParameterisedActionEvent] (name, category, parameters). */
typealias SaleChargesScreenEvent = app.analytics.events.ParameterisedActionEvent
