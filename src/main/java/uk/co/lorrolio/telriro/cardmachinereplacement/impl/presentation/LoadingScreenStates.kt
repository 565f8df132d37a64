package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

/**
 * Navigation event of the replacement loading screen: carriers were found, so the flow goes on to
 * the damage types (the first step of the replacement graph).
 */
typealias ListScreenState = NavigateToDamageTypes

/**
 * Navigation event of the replacement loading screen: no carrier can take the returned machine, so
 * the merchant is sent to replacement support.
 */
typealias EmptyListScreenState = NavigateToContactUs
