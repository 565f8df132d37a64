package uistate

/** The charges screen's "learn more" event, under the name its click handler sends it by. */
typealias ChargesAction = uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event.DisplayLearnMoreEvent
