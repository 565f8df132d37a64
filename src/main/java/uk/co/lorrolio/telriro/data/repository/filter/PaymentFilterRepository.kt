package uk.co.lorrolio.telriro.data.repository.filter

/** The payment link filter store (binding 58) under the name the payments list's filter readers take it by (id 90). */
typealias PaymentFilterRepository = LogoutClearFilter
