package uk.co.lorrolio.telriro.data.repository.filter

/**
 * The payment link filters' store (available and applied filters, the chosen date range), under
 * the name the payments list's DI case reads it by; it is cleared on logout.
 */
typealias PaymentFilterRepository = LogoutClearFilter
