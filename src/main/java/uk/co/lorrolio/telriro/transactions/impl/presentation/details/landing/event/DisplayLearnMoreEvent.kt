package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event

/** The transaction charges screen asks to show the charges' learn-more screen; it carries nothing. */
data object DisplayLearnMoreEvent
