package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import app.analytics.events.ParameterisedTapEvent

/** A [ParameterisedTapEvent] in the named form the details supplier writes. */
internal fun parameterisedTapEvent(tapEvent: String, tapEventCategory: String, properties: Map<String, Any?>) =
    ParameterisedTapEvent(tapEvent, tapEventCategory, properties)
